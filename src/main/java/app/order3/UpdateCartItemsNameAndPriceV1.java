/*
 * Holds the result of updating cart item names and prices: a list of ItemsSummary2 entries and a
 * Summary2. Equality needs the list, in order, and the summary to match; both must be non-null
 * because equals and hashCode dereference them.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCartItemsNameAndPriceV1 {
    public final List<ItemsSummary2> itemsSummary;
    public final Summary2 summary;

    public UpdateCartItemsNameAndPriceV1(
        final List<ItemsSummary2> itemsSummary,
        final Summary2 summary
    ) {
        this.itemsSummary = itemsSummary;
        this.summary = summary;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof UpdateCartItemsNameAndPriceV1) {
                UpdateCartItemsNameAndPriceV1 otherUpdate = (UpdateCartItemsNameAndPriceV1)other;
                // The list is compared first, so a list mismatch skips the summary check.
                if (this.itemsSummary.equals(otherUpdate.itemsSummary) && this.summary.equals(otherUpdate.summary)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.itemsSummary.hashCode();
        // Scales the list hash by 31 and adds the summary hash; an empty list contributes 31.
        return result * 31 + this.summary.hashCode();
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString.
        return "UpdateCartItemsNameAndPriceV1(itemsSummary=" + this.itemsSummary + ", summary=" + this.summary + ")";
    }
}
