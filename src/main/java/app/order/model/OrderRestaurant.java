/*
 * Immutable description of a restaurant within an order: an image flag, an ordered logo map, logo
 * geometry, a product list, an id and a name. Equality compares all six fields, hashing folds them
 * in field order with multiplier 31, and toString lists them in the same order.
 */
package app.order.model;

import app.checkout.api.HashCombiner;
import app.ui6.HashUtils;

import java.util.LinkedHashMap;
import java.util.List;

public final class OrderRestaurant {
    public final boolean enableImage;
    /**
     * A LinkedHashMap keeps insertion order, so toString prints logos in the order they were
     * added, while Map equality still ignores order.
     */
    public final LinkedHashMap logoMap;
    public final LogoData logoData;
    public final Object productList;
    public final String restaurantId;
    public final String restaurantName;

    public OrderRestaurant(boolean enableImage, LinkedHashMap logoMap, LogoData logoData, List productList, String restaurantId, String restaurantName) {
        this.enableImage = enableImage;
        this.logoMap = logoMap;
        this.logoData = logoData;
        this.productList = productList;
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderRestaurant)) {
                return false;
            }
            OrderRestaurant other = (OrderRestaurant) obj;
            // The flag is checked first, then the map, logo data, products, id and name; any null
            // field throws NullPointerException here.
            if (this.enableImage != other.enableImage || !this.logoMap.equals(other.logoMap) || !this.logoData.equals(other.logoData) || !this.productList.equals(other.productList) || !this.restaurantId.equals(other.restaurantId) || !this.restaurantName.equals(other.restaurantName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = Boolean.hashCode(this.enableImage) * 31;
        // The running value is ((((flag*31 + logoMap)*31 + logoData)*31 + productList)*31), then
        // HashUtils.combineString folds in restaurantId with multiplier 31, and the name's hash is
        // added last.
        return this.restaurantName.hashCode() + HashUtils.combineString((this.productList.hashCode() + ((this.logoData.hashCode() + ((this.logoMap.hashCode() + i) * 31)) * 31)) * 31, 31, this.restaurantId);
    }

    @Override
    public String toString() {
        boolean enableImage = this.enableImage;
        LinkedHashMap logoMap = this.logoMap;
        LogoData logoData = this.logoData;
        Object productList = this.productList;
        String restaurantId = this.restaurantId;
        String restaurantName = this.restaurantName;
        StringBuilder sb = new StringBuilder("OrderRestaurant(enableImage=");
        sb.append(enableImage);
        sb.append(", logoMap=");
        sb.append(logoMap);
        sb.append(", logoData=");
        sb.append(logoData);
        sb.append(", productList=");
        sb.append(productList);
        sb.append(", restaurantId=");
        // HashCombiner.wrap receives the builder, the id, the name label, the name and the closing
        // parenthesis, and returns the finished string.
        return HashCombiner.wrap(sb, restaurantId, ", restaurantName=", restaurantName, ")");
    }
}
