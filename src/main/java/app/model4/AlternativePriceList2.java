/*
 * Pairs a list of alternative prices with the id of the selected item, and builds equality,
 * hashing and the text form from those two fields.
 */
package app.model4;

import java.util.ArrayList;

public final class AlternativePriceList2 {
    public final ArrayList alternativePriceList;
    public final String selectedItemId;

    /**
     * Parameter order is selectedItemId first and then the list, the reverse of the field
     * declarations.
     */
    public AlternativePriceList2(String selectedItemId, ArrayList alternativePriceList) {
        this.alternativePriceList = alternativePriceList;
        this.selectedItemId = selectedItemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlternativePriceList2)) {
            return false;
        }
        AlternativePriceList2 alternativePriceList2 = (AlternativePriceList2) obj;
        if (!this.alternativePriceList.equals(alternativePriceList2.alternativePriceList) || !this.selectedItemId.equals(alternativePriceList2.selectedItemId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.alternativePriceList.hashCode();
        // Takes the list hash times 31 and adds the id hash. For example, an empty list (hash 1)
        // with id "a" (hash 97) gives 31 + 97 = 128.
        return this.selectedItemId.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AlternativePriceList(alternativePriceList=");
        sb.append(this.alternativePriceList);
        sb.append(", selectedItemId=");
        sb.append(this.selectedItemId);
        sb.append(")");
        return sb.toString();
    }
}
