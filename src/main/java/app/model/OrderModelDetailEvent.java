/*
 * OrderModelEvent subclass with no extra state; only its type differs.
 */
package app.model;

import com.lorrara.android.common.beans.OrderModel;

public final class OrderModelDetailEvent extends OrderModelEvent {

    public OrderModelDetailEvent(OrderModel model) {
        super(model);
    }
}
