/*
 * Immutable pair of an allow flag and a list of check items, compared and hashed on both fields.
 */
package app.model4;

import java.util.ArrayList;

public final class AllowClientMemberUnregister {
    public final boolean allow;
    public final ArrayList checkItems;

    /**
     * Takes the list first and the flag second, the reverse of the field order; the list is kept
     * by reference, not copied.
     */
    public AllowClientMemberUnregister(ArrayList checkItems, boolean allow) {
        this.allow = allow;
        this.checkItems = checkItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllowClientMemberUnregister)) {
            return false;
        }
        AllowClientMemberUnregister that = (AllowClientMemberUnregister) other;
        return this.allow == that.allow && this.checkItems.equals(that.checkItems);
    }

    @Override
    public final int hashCode() {
        // Worked example: an empty list hashes to 1 and true to 1231, giving 1 + 31 * 1231 =
        // 38162.
        return this.checkItems.hashCode() + (Boolean.hashCode(this.allow) * 31);
    }

    @Override
    public final String toString() {
        return "AllowClientMemberUnregister(allow=" + this.allow + ", checkItems=" + this.checkItems + ")";
    }
}
