/*
 * Shared route for "me/about/Regulation" with one path parameter, "Regulation", and no query list;
 * equality, hash and label are fixed per class rather than per instance.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class AboutRegulation extends NavRoute {
    public static final AboutRegulation INSTANCE = new AboutRegulation("me/about/Regulation", ListUtils.singletonList("Regulation"), null, 4);

    public AboutRegulation(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Any AboutRegulation equals any other, whatever base path or parameter list it was
     * constructed with.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AboutRegulation)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, so equal objects always share a hash.
     */
    @Override
    public final int hashCode() {
        return 226268606;
    }

    @Override
    public final String toString() {
        return "AboutRegulation";
    }
}
