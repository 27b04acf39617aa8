/*
 * Shared route "selectMap" with no path or query parameters and no overrides.
 */
package app.navigation3;

import java.util.List;

public final class SelectMap extends NavRoute {
    public static final SelectMap INSTANCE = new SelectMap("selectMap", null, null, 6);

    public SelectMap(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
