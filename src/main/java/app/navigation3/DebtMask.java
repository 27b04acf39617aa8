/*
 * Shared route "debtMask" with null path and query lists; any two DebtMask objects are equal,
 * share a constant hash and print the same name.
 */
package app.navigation3;

import java.util.List;

public final class DebtMask extends NavRoute {
    public static final DebtMask INSTANCE = new DebtMask("debtMask", null, null, 6);

    public DebtMask(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Only the runtime class is checked, not the base path or parameters.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DebtMask)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 516300120;
    }

    @Override
    public final String toString() {
        return "DebtMask";
    }
}
