/*
 * Shared route "orderDetail" with six path parameters, from orderNo through message, and no query
 * list; equality comes from NavRoute.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class OrderDetail2 extends NavRoute {
    public static final OrderDetail2 INSTANCE = new OrderDetail2("orderDetail", ListUtils.listOf(new String[]{"orderNo", "orderType", "identityToken", "fromPayResult", "paymentSlipId", "message"}), null, 4);

    public OrderDetail2(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
