/*
 * Defines the parameterless "appSquare" route with mask 6, plus class-wide equality and a fixed
 * name.
 */
package app.navigation3;

import java.util.List;

public final class AppSquarePage extends NavRoute
{
    public final static AppSquarePage page = new AppSquarePage("appSquare", null, null, 6);

    /**
     * Any two AppSquarePage objects are equal whatever their constructor arguments, and the
     * constant hash keeps hashing consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSquarePage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1421288584;
    }

    @Override
    public final String toString() {
        return "AppSquare";
    }

    public AppSquarePage(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }
}
