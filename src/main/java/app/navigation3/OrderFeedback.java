/*
 * Shared route "orderFeedback" with path parameters "orderNo" and "orderType" and no query list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class OrderFeedback extends NavRoute {
    public static final OrderFeedback INSTANCE = new OrderFeedback("orderFeedback", ListUtils.listOf(new String[]{"orderNo", "orderType"}), null, 4);

    public OrderFeedback(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
