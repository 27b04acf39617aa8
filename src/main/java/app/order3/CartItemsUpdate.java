/*
 * Result that pairs per-item ItemsSummary5 entries with an overall Summary. equals and hashCode
 * use both fields, itemsSummary first, so the hash is itemsSummary*31 + summary.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class CartItemsUpdate {
    public final List<ItemsSummary5> itemsSummary;
    public final Summary summary;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CartItemsUpdate) && this.itemsSummary.equals(((CartItemsUpdate) obj).itemsSummary) && this.summary.equals(((CartItemsUpdate) obj).summary);
        }
        return true;
    }

    public final int hashCode() {
        return this.summary.hashCode() + (this.itemsSummary.hashCode() * 31);
    }

    public final String toString() {
        return "UpdateCartItemsAllInfoV1(itemsSummary=" + this.itemsSummary + ", summary=" + this.summary + ')';
    }

    /**
     * Both arguments are kept by reference, and a null one makes equals and hashCode throw
     * NullPointerException.
     */
    public CartItemsUpdate(List<ItemsSummary5> arrayList, Summary summary) {
        this.itemsSummary = arrayList;
        this.summary = summary;
    }
}
