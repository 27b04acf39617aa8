package app.order3;

import app.model3.ItemInfoProvider;
import app.model3.ItemsProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a CartItem4 list in an immutable value and serves both ItemsProvider and ItemInfoProvider
 * from the same getItems.
 */
public final class ItemInfoList implements ItemsProvider, ItemInfoProvider {
    public final List<CartItem4> items;

    public ItemInfoList(List<CartItem4> items) {
        this.items = items;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            return (obj instanceof ItemInfoList) && this.items.equals(((ItemInfoList) obj).items);
        }
        return true;
    }

    @Override
    public List<CartItem4> getItems() {
        return this.items;
    }

    public final int hashCode() {
        // Same value as the list's own hashCode.
        return this.items.hashCode();
    }

    public final String toString() {
        return BuilderHelpers.concatListString("ItemInfo(items=", ")", this.items);
    }
}
