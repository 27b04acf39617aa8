/*
 * Holds the result of updating cart items: a list of ItemsSummary entries and an OrderSummary.
 * Equality needs the list, in order, and the summary to be equal; both must be non-null since
 * equals and hashCode dereference them.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCartItemsBasicInfoV1 {
    public final List<ItemsSummary> itemsSummary;
    public final OrderSummary summary;

    public UpdateCartItemsBasicInfoV1(
        List<ItemsSummary> itemsSummary,
        OrderSummary summary
    ) {
        this.itemsSummary = itemsSummary;
        this.summary = summary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateCartItemsBasicInfoV1) {
                UpdateCartItemsBasicInfoV1 other = (UpdateCartItemsBasicInfoV1) obj;
                if (this.itemsSummary.equals(other.itemsSummary) && this.summary.equals(other.summary)) {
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
        int result = itemsSummary.hashCode();
        // The list hash is scaled by 31 before the summary hash is added. Example: empty list and
        // a summary hashing to 0 give 31.
        result = result * 31 + summary.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Nested values print with their own toString.
        return "UpdateCartItemsBasicInfoV1(itemsSummary=" + itemsSummary + ", summary=" + summary + ")";
    }
}
