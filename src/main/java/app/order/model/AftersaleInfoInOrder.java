/*
 * Immutable holder of a record list and a flag for whether applying is allowed. Equals, hashCode
 * and toString cover both fields, flag first.
 */
package app.order.model;

import java.util.List;

public final class AftersaleInfoInOrder {
    public final boolean isAllowApply;
    public final Object records;

    public AftersaleInfoInOrder(List records, boolean isAllowApply) {
        this.isAllowApply = isAllowApply;
        this.records = records;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AftersaleInfoInOrder)) {
                return false;
            }
            AftersaleInfoInOrder other = (AftersaleInfoInOrder) obj;
            // The cheap boolean test runs first, so the records are compared only when the flags
            // match; a null records field throws NullPointerException here.
            if (this.isAllowApply != other.isAllowApply || !this.records.equals(other.records)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so true with an empty list (hash
        // 1) gives 1231*31+1 = 38162.
        int i = Boolean.hashCode(this.isAllowApply) * 31;
        return this.records.hashCode() + i;
    }

    @Override
    public String toString() {
        return "AftersaleInfoInOrder(isAllowApply=" + this.isAllowApply + ", records=" + this.records + ")";
    }
}
