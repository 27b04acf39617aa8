package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class OrderPay extends NavRoute {
    /**
     * Three path parameters, one of them hyphenated.
     */
    public static final OrderPay INSTANCE = new OrderPay("orderPay", ListUtils.listOf(new String[]{"orderType", "orderNo", "x-mc-page"}), null, 4);

    public OrderPay(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /** The route to this page with its path and query values (Kotlin callers name it on the class). */
    public static String createRoute(java.util.Map<String, Object> pathValues, java.util.Map<String, Object> queryValues) {
        return INSTANCE.build(pathValues, queryValues);
    }
}
