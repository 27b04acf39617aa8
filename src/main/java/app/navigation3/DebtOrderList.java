/*
 * Shared route "debtOrderList", built with null path and query lists; its equality, hash and label
 * depend on the class alone.
 */
package app.navigation3;

import java.util.List;

public final class DebtOrderList extends NavRoute {
    public static final DebtOrderList INSTANCE = new DebtOrderList("debtOrderList", null, null, 6);

    public DebtOrderList(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    /**
     * Returns true for any DebtOrderList, so an instance rebuilt with another path still matches.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DebtOrderList)) {
            return false;
        }
        return true;
    }

    /**
     * Fixed so that equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        return 819683872;
    }

    @Override
    public final String toString() {
        return "DebtOrderList";
    }
}
