/*
 * Shared route "order/pickup" with path parameters "orderNo" and "disableCloseByScroll" and no
 * query list.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class OrderPickup extends NavRoute {
    public static final OrderPickup INSTANCE = new OrderPickup("order/pickup", ListUtils.listOf(new String[]{"orderNo", "disableCloseByScroll"}), null, 4);

    public OrderPickup(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
