/*
 * Defines the "sheet/cancelOrder" route with no path or query parameters and mask 6, reachable
 * through the static page.
 */
package app.navigation3;

import java.util.List;

public final class CancelOrderSheet extends NavRoute
{
    public final static CancelOrderSheet page = new CancelOrderSheet("sheet/cancelOrder", null, null, 6);

    public CancelOrderSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
