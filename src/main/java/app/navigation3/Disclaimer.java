/*
 * Shared route "disclaimer" with path parameters "disclaimer", "appId" and "appName"; any two
 * Disclaimer objects are equal, so the hash is a constant and the label fixed.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class Disclaimer extends NavRoute {
    public static final Disclaimer INSTANCE = new Disclaimer("disclaimer", ListUtils.listOf(new String[]{"disclaimer", "appId", "appName"}), null, 4);

    public Disclaimer(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Class-only check: instances built with other parameter lists still match.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Disclaimer)) {
            return false;
        }
        return true;
    }

    /**
     * Constant to stay consistent with the equality above.
     */
    @Override
    public final int hashCode() {
        return 1850847892;
    }

    @Override
    public final String toString() {
        return "Disclaimer";
    }
}
