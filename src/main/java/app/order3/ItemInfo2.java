/*
 * Wraps a list of Item2 as an ItemsProvider; equality, hash and text are those of the list, so
 * element order counts and the list must be non-null.
 */
package app.order3;

import app.model3.ItemsProvider;
import java.util.ArrayList;
import java.util.List;

public final class ItemInfo2 implements ItemsProvider {
    public final List<Item2> items;

    public ItemInfo2(
        List<Item2> items
    ) {
        this.items = items;
    }

    public List<Item2> items() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemInfo2) {
                ItemInfo2 other = (ItemInfo2) obj;
                if (this.items.equals(other.items)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // CrossGroupCombination2 hashes items directly and depends on this returning
        // items.hashCode() unchanged.
        return items.hashCode();
    }

    @Override
    public String toString() {
        // Prints with the label ItemInfo, not ItemInfo2.
        return BuilderHelpers.concatListString("ItemInfo(items=", ")", items);
    }
}
