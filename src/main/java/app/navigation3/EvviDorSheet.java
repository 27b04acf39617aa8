/*
 * Shared route "evviDorSheet" whose single path parameter is "evviDorData"; equality is by class,
 * the hash is constant and the label fixed.
 */
package app.navigation3;

import app.ui5.ListUtils;

import java.util.List;

public final class EvviDorSheet extends NavRoute {
    public static final EvviDorSheet INSTANCE = new EvviDorSheet("evviDorSheet", ListUtils.singletonList("evviDorData"), null, 4);

    public EvviDorSheet(String basePath, List pathParams, List queryParams, int mask) {
        super(basePath, pathParams, queryParams, mask);
    }

    @Override
    public final boolean equals(Object object) {
        // All EvviDorSheet instances compare equal, whatever data they carry.
        if (this == object) {
            return true;
        }
        if (!(object instanceof EvviDorSheet)) {
            return false;
        }
        return true;
    }

    /**
     * A constant keeps every equal instance in one hash bucket, which the class-only equality
     * needs.
     */
    @Override
    public final int hashCode() {
        return 1767827578;
    }

    /**
     * Fixed label, independent of the data an instance carries.
     */
    @Override
    public final String toString() {
        return "EvviDorSheet";
    }
}
