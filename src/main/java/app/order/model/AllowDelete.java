/*
 * Immutable result pairing a permission flag with a list of reasons, both used for value equality,
 * hashing and the text form.
 */
package app.order.model;

import java.util.List;

public final class AllowDelete {
    public final boolean allow;
    public final List reasonList;

    /**
     * Arguments come list first, then flag, which is the reverse of field order, so positional
     * callers must follow this signature.
     */
    public AllowDelete(List reasonList, boolean allow) {
        this.allow = allow;
        this.reasonList = reasonList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AllowDelete)) {
                return false;
            }
            AllowDelete other = (AllowDelete) obj;
            if (this.allow != other.allow || !this.reasonList.equals(other.reasonList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // False with an empty reason list hashes to 1237*31+1 = 38348.
        int i = Boolean.hashCode(this.allow) * 31;
        return this.reasonList.hashCode() + i;
    }

    @Override
    public String toString() {
        return "AllowDelete(allow=" + this.allow + ", reasonList=" + this.reasonList + ")";
    }
}
