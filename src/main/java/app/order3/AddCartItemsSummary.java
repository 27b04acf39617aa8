/*
 * Pairs a list of CartItemsSummary entries with one Summary6 in an immutable value, with equality,
 * hash and text built from both fields.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class AddCartItemsSummary {
    public final List<CartItemsSummary> items;

    public final Summary6 summary;

    public AddCartItemsSummary(List<CartItemsSummary> items, Summary6 summary) {
        this.items = items;
        this.summary = summary;
    }

    /**
     * Matches only another AddCartItemsSummary whose items list and summary both compare equal;
     * neither field is null-checked, so a null field on this side throws NullPointerException.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof AddCartItemsSummary)) {
                return false;
            }
            AddCartItemsSummary addCartItemsSummary = (AddCartItemsSummary)object;
            if (!this.items.equals(addCartItemsSummary.items)) {
                return false;
            }
            return this.summary.equals(addCartItemsSummary.summary);
        }

        return true;
    }

    public int hashCode() {
        // Worked example: an items hash of 2 and a summary hash of 5 give 2 * 31 + 5 = 67.
        return this.summary.hashCode() + (this.items.hashCode() * 31);
    }

    public String toString() {
        // The printed label is AddCartItemsV1 with itemsSummary=, not the class or field name.
        StringBuilder sb = new StringBuilder("AddCartItemsV1(itemsSummary=");
        sb.append(this.items);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(")");
        return sb.toString();
    }
}
