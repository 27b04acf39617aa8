/*
 * Value object pairing a cart's basic input with the ArrayList of items whose selected state
 * changes. Equality, hash and text form cover both fields.
 */
package api.input;

import java.util.ArrayList;

public final class UpdateCartItemsSelectedStateInput {
    public final CartBasicV1Input basic;
    public final ArrayList items;

    public UpdateCartItemsSelectedStateInput(CartBasicV1Input basic, ArrayList items) {
        this.basic = basic;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof UpdateCartItemsSelectedStateInput) {
            UpdateCartItemsSelectedStateInput other = (UpdateCartItemsSelectedStateInput) obj;
            // Basic compares by equals and items element by element in order; both fields are
            // dereferenced, so neither may be null.
            return basic.equals(other.basic) && items.equals(other.items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is h(basic)*31 + h(items); for example, hashes 2 and 5 give 67.
        int hash = basic.hashCode();
        hash = hash * 31 + items.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "UpdateCartItemsSelectedStateV1Input(" +
                "basic=" + basic + ", " +
                "items=" + items +
                ")";
    }
}
