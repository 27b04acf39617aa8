/*
 * Defines the "afterSales/viewImage" route with path parameters imageUriList and index, no query
 * parameters and mask 4, printed as ViewImage.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class ViewImagePage extends NavRoute
{
    public final static ViewImagePage page = new ViewImagePage("afterSales/viewImage", ListUtils.listOf(new String[]{"imageUriList", "index"}), null, 4);

    /**
     * Equality ignores every constructor argument, so any two ViewImagePage objects compare equal
     * and share one constant hash code.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewImagePage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1777343901;
    }

    @Override
    public final String toString() {
        return "ViewImage";
    }

    public ViewImagePage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
