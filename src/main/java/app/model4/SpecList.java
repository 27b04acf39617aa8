/*
 * Describes a spec by category, id, item list and type; all four decide equality and feed the
 * hash, and the three reference fields must be non-null because equals and hashCode call methods
 * on them.
 */
package app.model4;

import app.request.SpecType;
import app.ui6.HashUtils;
import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class SpecList {
    public final String category;
    public final String specId;
    public final ArrayList<ItemList> itemList;
    public final SpecType specType;

    public SpecList(String category, String specId, ArrayList<ItemList> itemList, SpecType specType) {
        this.category = category;
        this.specId = specId;
        this.itemList = itemList;
        this.specType = specType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // specType is compared by reference, while the strings and the list use equals; the list
        // comparison is order-sensitive.
        return (other instanceof SpecList) && this.category.equals(((SpecList) other).category) && this.specId.equals(((SpecList) other).specId) && this.itemList.equals(((SpecList) other).itemList) && this.specType == ((SpecList) other).specType;
    }

    @Override
    public final int hashCode() {
        // Starts from category hash * 31, mixes in specId and then itemList through the helper
        // calls with 31 as multiplier, and adds specType's hash last.
        return this.specType.hashCode() + BuilderHelpers.hashObject(this.itemList, HashUtils.combineString(this.category.hashCode() * 31, 31, this.specId), 31);
    }

    @Override
    public final String toString() {
        // Fields print as id= and type= rather than under their field names.
        return HashUtils.startBuilder("SpecList(category=", this.category, ", id=", this.specId, ", itemList=")
                .append(this.itemList).append(", type=").append(this.specType).append(")").toString();
    }
}
