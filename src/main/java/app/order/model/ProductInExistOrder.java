/*
 * A product already in an existing order, keyed by restaurant, menu section and product id,
 * together with its SKU list and total count. Equality, hashing and text cover all five fields.
 */
package app.order.model;

import java.util.List;

import app.checkout.api.HashCombiner;
import app.order3.BuilderHelpers;
import app.ui6.HashUtils;

public final class ProductInExistOrder {
    public final List<SkuInExistOrder> skuInExistOrderList;
    public final int totalCount;
    public final String menuSectionId;
    public final String productId;
    public final String restaurantId;

    /**
     * The arguments arrive in a different order from the field declarations. Callers must pass
     * restaurantId, menuSectionId, productId, the SKU list, and then the count.
     */
    public ProductInExistOrder(String restaurantId, String menuSectionId, String productId, List skuInExistOrderList, int totalCount) {
        this.restaurantId = restaurantId;
        this.menuSectionId = menuSectionId;
        this.productId = productId;
        this.totalCount = totalCount;
        this.skuInExistOrderList = skuInExistOrderList;
    }

    /**
     * Returns the stored list itself, so edits made through it also change this object's equals
     * and hashCode.
     */
    public final List getSkuInExistOrderList() {
        return (List) this.skuInExistOrderList;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    /** The cart checks' name for totalCount. */
    public final int getCount() {
        return this.totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInExistOrder)) {
            return false;
        }
        ProductInExistOrder productInExistOrder = (ProductInExistOrder) obj;
        // The strings compare first and the list last. All reference fields must be non-null.
        return this.restaurantId.equals(productInExistOrder.restaurantId) && this.menuSectionId.equals(productInExistOrder.menuSectionId) && this.productId.equals(productInExistOrder.productId) && this.totalCount == productInExistOrder.totalCount && this.skuInExistOrderList.equals(productInExistOrder.skuInExistOrderList);
    }

    @Override
    public final int hashCode() {
        // Folds restaurantId, menuSectionId, productId and totalCount with factor 31, then adds
        // the SKU list hash.
        return this.skuInExistOrderList.hashCode() + HashCombiner.combine(this.totalCount, HashUtils.combineString(HashUtils.combineString(this.restaurantId.hashCode() * 31, 31, this.menuSectionId), 31, this.productId), 31);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, with the count before the SKU list.
        StringBuilder sb = HashUtils.startBuilder("ProductInExistOrder(restaurantId=", this.restaurantId, ", menuSectionId=", this.menuSectionId, ", productId=");
        BuilderHelpers.appendStringsInt(sb, this.productId, ", totalCount=", this.totalCount, ", skuInExistOrderList=");
        sb.append(this.skuInExistOrderList);
        sb.append(")");
        return sb.toString();
    }
}
