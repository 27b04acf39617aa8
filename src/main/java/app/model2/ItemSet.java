package app.model2;

import java.util.ArrayList;

/**
 * Equality and hash use only items, so sets with the same items but different groupId values are
 * equal and collapse into one map key.
 */
public final class ItemSet {
    public final ArrayList items;
    public final int groupId;

    /**
     * Copies the given items; the id is kept but not used for equality.
     *
     * @param items the items to be included in this set
     * @param id  number stored alongside the items
     */
    public ItemSet(final ArrayList items, final int id) {
        this.items = new ArrayList<>(items);
        this.groupId   = id;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof ItemSet)) return false;
        final ItemSet itemSet = (ItemSet) obj;
        return this.items.equals(itemSet.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
