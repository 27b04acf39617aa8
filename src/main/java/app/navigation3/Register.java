/*
 * Shared route "register" with null path and query lists; any two Register objects are equal,
 * share a constant hash and print the same name.
 */
package app.navigation3;

import java.util.List;

public final class Register extends NavRoute {
    public static final Register INSTANCE = new Register("register", null, null, 6);

    public Register(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Only the class is compared, never the base path or parameters.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Register)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, so every equal instance hashes alike.
     */
    @Override
    public final int hashCode() {
        return -83426810;
    }

    @Override
    public final String toString() {
        return "Register";
    }
}
