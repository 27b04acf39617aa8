/*
 * Holds one product entry: a count kept as text, an id, a list of MealPickupItem entries, a name
 * and a pickup meal code list. equals checks all five fields by value, and hashCode folds them in
 * declaration order, so the two methods agree.
 */
package app.model4;

import app.ui6.HashUtils;
import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class ProductList2 {
    /**
     * The count is a String and is compared as text, so "2" and "02" make two products unequal.
     */
    public final String count;
    public final String id;
    public final ArrayList<MealPickupItem> itemList;
    public final String name;
    public final ArrayList pickupMealCodeList;

    /**
     * itemList arrives as a raw ArrayList and is stored in a field typed ArrayList<MealPickupItem>
     * without any element check.
     */
    public ProductList2(String count, String id, ArrayList itemList, String name, ArrayList pickupMealCodeList) {
        this.count = count;
        this.id = id;
        this.itemList = itemList;
        this.name = name;
        this.pickupMealCodeList = pickupMealCodeList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductList2)) {
            return false;
        }
        ProductList2 productList2 = (ProductList2) obj;
        // A null in any of the five fields throws NullPointerException once the && chain reaches
        // it.
        if (this.count.equals(productList2.count) && this.id.equals(productList2.id) && this.itemList.equals(productList2.itemList) && this.name.equals(productList2.name) && this.pickupMealCodeList.equals(productList2.pickupMealCodeList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fold order: count * 31, then id, then itemList, then name through the helpers; the
        // pickup code list hash is added last with no further multiplier.
        return this.pickupMealCodeList.hashCode() + HashUtils.combineString(BuilderHelpers.hashObject(this.itemList, HashUtils.combineString(this.count.hashCode() * 31, 31, this.id), 31), 31, this.name);
    }

    @Override
    public final String toString() {
        // The label is ProductList, not ProductList2.
        StringBuilder sb = new StringBuilder("ProductList(count=");
        sb.append(this.count);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", itemList=");
        sb.append(this.itemList);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", pickupMealCodeList=");
        sb.append(this.pickupMealCodeList);
        sb.append(")");
        return sb.toString();
    }
}
