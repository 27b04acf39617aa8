/*
 * Shared route "fillInfo" with one path parameter, "from"; any two FillInfoPage objects compare
 * equal, share a constant hash and print the same label.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class FillInfoPage extends NavRoute {
    public static final FillInfoPage INSTANCE = new FillInfoPage("fillInfo", ListUtils.singletonList("from"), null, 4);

    public FillInfoPage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Equality ignores the "from" parameter list and the base path, checking the class only.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FillInfoPage)) {
            return false;
        }
        return true;
    }

    /**
     * Constant to match the class-only equality.
     */
    @Override
    public final int hashCode() {
        return 794049977;
    }

    @Override
    public final String toString() {
        return "FillInfoPage";
    }
}
