/*
 * Shared route "faceAdd" with null path and query lists; any two FaceAdd objects are equal, share
 * a constant hash and print the same name.
 */
package app.navigation3;

import java.util.List;

public final class FaceAdd extends NavRoute {
    public static final FaceAdd INSTANCE = new FaceAdd("faceAdd", null, null, 6);

    public FaceAdd(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Only the runtime class decides equality, not the base path or parameters.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FaceAdd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1539063467;
    }

    @Override
    public final String toString() {
        return "FaceAdd";
    }
}
