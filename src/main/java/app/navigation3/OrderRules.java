/*
 * Shared route "me/orderRules" with no path or query parameters; nothing is overridden.
 */
package app.navigation3;

import java.util.List;

public final class OrderRules extends NavRoute {
    public static final OrderRules INSTANCE = new OrderRules("me/orderRules", null, null, 6);

    public OrderRules(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
