/*
 * Defines the "orders" route with no path or query parameters and mask 6, held in page.
 */
package app.navigation3;

import java.util.List;

public final class OrdersPage extends NavRoute
{
    public final static OrdersPage page = new OrdersPage("orders", null, null, 6);

    public OrdersPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
