/*
 * Result that holds per-item summaries plus one overall Summary3, compared and hashed over both
 * parts.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class UpdateCartItemsSelectedState {
    public final List<ItemsSummary3> itemsSummary;
    public final Summary3 summary;

    /**
     * Both values are kept as passed, with no copy or null check, and both must be non-null for
     * equals and hashCode.
     */
    public UpdateCartItemsSelectedState(List<ItemsSummary3> itemsSummary, Summary3 summary) {
        this.itemsSummary = itemsSummary;
        this.summary = summary;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateCartItemsSelectedState)) {
                return false;
            }
            UpdateCartItemsSelectedState other = (UpdateCartItemsSelectedState) obj;
            if (!this.itemsSummary.equals(other.itemsSummary) || !this.summary.equals(other.summary)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Only itemsSummary is weighted by 31. Example: an empty list gives summary.hashCode() +
        // 31.
        return this.summary.hashCode() + ((this.itemsSummary.hashCode() + 0) * 31);
    }

    public final String toString() {
        // Prints the label UpdateCartItemsSelectedStateV1, which differs from the class name.
        StringBuilder sb = new StringBuilder("UpdateCartItemsSelectedStateV1(itemsSummary=");
        sb.append(this.itemsSummary);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(")");
        return sb.toString();
    }
}
