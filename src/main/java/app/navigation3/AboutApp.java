/*
 * Holds the shared route for the "me/aboutLorrara" page, built with no path or query parameters
 * and the int 6 passed straight to NavRoute.
 */
package app.navigation3;

import java.util.List;

public final class AboutApp extends NavRoute {
    public static final AboutApp INSTANCE = new AboutApp("me/aboutLorrara", null, null, 6);

    public AboutApp(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Equality depends only on the class, so any two AboutApp objects match even if built with
     * another path or parameter list.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AboutApp)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with the class-only equality.
     */
    @Override
    public final int hashCode() {
        return 1892585587;
    }

    @Override
    public final String toString() {
        return "AboutLorrara";
    }
}
