/*
 * Pairs a boolean allow flag with a list of check items; both fields decide equality, hash and
 * printed form.
 */
package app.model4;

import java.util.ArrayList;

public final class AllowUserUnregister {
    public final boolean allow;
    public final ArrayList checkItems;

    public AllowUserUnregister(ArrayList checkItems, boolean allow) {
        this.allow = allow;
        this.checkItems = checkItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllowUserUnregister)) {
            return false;
        }
        AllowUserUnregister that = (AllowUserUnregister) other;
        // checkItems must be non-null, since both equals and hashCode call methods on it.
        return this.allow == that.allow && this.checkItems.equals(that.checkItems);
    }

    @Override
    public final int hashCode() {
        // With allow false (1237) and an empty list (hash 1), the result is 1 + 31 * 1237 = 38348.
        return this.checkItems.hashCode() + (Boolean.hashCode(this.allow) * 31);
    }

    @Override
    public final String toString() {
        return "AllowUserUnregister(allow=" + this.allow + ", checkItems=" + this.checkItems + ")";
    }
}
