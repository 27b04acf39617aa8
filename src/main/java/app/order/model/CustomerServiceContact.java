/*
 * Holds one shared CustomerService built from fixed contact text and null.
 */
package app.order.model;

import com.lorrara.android.data.model.CustomerService;

public abstract class CustomerServiceContact {
    public static final CustomerService customerService = new CustomerService("400 123 4567", null);
}
