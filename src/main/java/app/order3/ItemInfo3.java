/*
 * Wraps a list of Item3 as an ItemsProvider whose a() returns the list. Equality and hash are
 * those of the list.
 */
package app.order3;

import app.model3.ItemsProvider;
import java.util.ArrayList;
import java.util.List;

public final class ItemInfo3 implements ItemsProvider {
    public final List<Item3> items;

    public ItemInfo3(List<Item3> items) {
        this.items = items;
    }

    public final List<Item3> a() {
        return this.items;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ItemInfo3)) {
                return false;
            }
            if (!this.items.equals(((ItemInfo3) obj).items)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // CrossGroupCombination3 hashes items directly and relies on this value being exactly
        // items.hashCode().
        return this.items.hashCode() + 0;
    }

    public final String toString() {
        return BuilderHelpers.concatListString("ItemInfo(items=", ")", this.items);
    }
}
