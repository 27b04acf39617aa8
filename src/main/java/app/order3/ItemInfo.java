/*
 * Wraps a list of Item and serves it through ItemsProvider and ItemInfoProvider. Its equality and
 * hash are exactly those of the list, which CrossGroupCombination relies on when it hashes items
 * directly.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.ItemInfoProvider;
import app.model3.ItemsProvider;

public final class ItemInfo implements ItemsProvider, ItemInfoProvider {
    public final List<Item> items;

    @Override
    public final List<Item> getItems() {
        return this.items;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ItemInfo) && this.items.equals(((ItemInfo) obj).items);
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemInfo(items=" + this.items + ')';
    }

    /**
     * The list is kept as given, not copied.
     */
    public ItemInfo(List<Item> items) {
        this.items = items;
    }
}
