package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class DeductionOrderSheet extends NavRoute
{
    /**
     * Shared instance with one path parameter, "payment_way", and no query parameters.
     */
    public final static DeductionOrderSheet page = new DeductionOrderSheet("sheet/deductionOrder", ListUtils.singletonList("payment_way"), null, 4);

    public DeductionOrderSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /** The route with its path values filled in; queryValues are name/value pairs. */
    public static String buildRoute(java.util.Map<String, ?> pathValues, List<? extends kotlin.Pair<String, ?>> queryValues) {
        return page.build(pathValues, kotlin.collections.MapsKt.toMap(queryValues));
    }

    /** The route with its path and query values filled in. */
    public static String createRouteWithArgs(java.util.Map<String, Object> pathValues, java.util.Map<String, Object> queryValues) {
        return page.build(pathValues, queryValues);
    }
}
