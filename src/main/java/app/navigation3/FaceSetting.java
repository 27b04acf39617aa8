/*
 * Shared route "faceSetting" with no path or query parameters; equality, hash and label are fixed
 * for the class.
 */
package app.navigation3;

import java.util.List;

public final class FaceSetting extends NavRoute {
    public static final FaceSetting INSTANCE = new FaceSetting("faceSetting", null, null, 6);

    public FaceSetting(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Any FaceSetting matches any other, whatever it was constructed with.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FaceSetting)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, so equal objects always hash alike.
     */
    @Override
    public final int hashCode() {
        return 1272168282;
    }

    @Override
    public final String toString() {
        return "FaceSetting";
    }
}
