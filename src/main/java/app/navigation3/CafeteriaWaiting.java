/*
 * Shared route "cafeteriaWaiting" with two path parameters, "waiting" and "needLogin"; any two
 * CafeteriaWaiting objects are equal, hash alike and print the same name.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class CafeteriaWaiting extends NavRoute {
    public static final CafeteriaWaiting INSTANCE = new CafeteriaWaiting("cafeteriaWaiting", ListUtils.listOf(new String[]{"waiting", "needLogin"}), null, 4);

    public CafeteriaWaiting(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Only the runtime class is checked, never the base path or the parameter names.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CafeteriaWaiting)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, which keeps equal objects in the same hash bucket.
     */
    @Override
    public final int hashCode() {
        return 1519279978;
    }

    @Override
    public final String toString() {
        return "CafeteriaWaiting";
    }
}
