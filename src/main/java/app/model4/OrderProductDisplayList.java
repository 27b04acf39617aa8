/*
 * Holds one product entry of an order in eleven final fields: the cafeteria and restaurant ids and
 * names, the product name, an id, a count kept as text, two image lists and two image flags.
 * Equality compares all eleven fields, with the lists compared element by element in order.
 * hashCode and toString walk the same fields in declaration order through shared helpers, so
 * adding or reordering a field means changing all three methods together.
 */
package app.model4;

import app.cardadd.AppendHelper;
import app.checkout.api.HashCombiner;
import app.order3.BuilderHelpers;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class OrderProductDisplayList {
    public final String cafeteriaId;
    public final String cafeteriaName;
    public final ArrayList<CdnImage4> cdnImages;
    public final String count;
    public final boolean enableImage;
    public final String id;
    public final ArrayList imageURLList;
    public final boolean isDefaultImage;
    public final String productName;
    public final String restaurantId;
    public final String restaurantName;

    public OrderProductDisplayList(String cafeteriaId, String cafeteriaName, ArrayList cdnImages, String count, boolean enableImage, String id, ArrayList imageURLList, boolean isDefaultImage, String productName, String restaurantId, String restaurantName) {
        this.cafeteriaId = cafeteriaId;
        this.cafeteriaName = cafeteriaName;
        this.cdnImages = cdnImages;
        this.count = count;
        this.enableImage = enableImage;
        this.id = id;
        this.imageURLList = imageURLList;
        this.isDefaultImage = isDefaultImage;
        this.productName = productName;
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProductDisplayList)) {
            return false;
        }
        OrderProductDisplayList orderProductDisplayList = (OrderProductDisplayList) obj;
        // Every String and list field is dereferenced, so any null field throws
        // NullPointerException rather than returning false.
        if (!this.cafeteriaId.equals(orderProductDisplayList.cafeteriaId) || !this.cafeteriaName.equals(orderProductDisplayList.cafeteriaName) || !this.cdnImages.equals(orderProductDisplayList.cdnImages) || !this.count.equals(orderProductDisplayList.count) || this.enableImage != orderProductDisplayList.enableImage || !this.id.equals(orderProductDisplayList.id) || !this.imageURLList.equals(orderProductDisplayList.imageURLList) || this.isDefaultImage != orderProductDisplayList.isDefaultImage || !this.productName.equals(orderProductDisplayList.productName) || !this.restaurantId.equals(orderProductDisplayList.restaurantId) || !this.restaurantName.equals(orderProductDisplayList.restaurantName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // First stage: the cafeteriaId hash times 31, with cafeteriaName folded in.
        int hashCode = HashUtils.combineString(this.cafeteriaId.hashCode() * 31, 31, this.cafeteriaName);
        // Second stage continues from the first with cdnImages, count, enableImage and id.
        // BuilderHelpers.hashObject takes the list before the running hash, unlike the two other
        // helpers.
        int hashCode2 = HashUtils.combineString(HashCombiner.hashWithFlag(HashUtils.combineString(BuilderHelpers.hashObject(this.cdnImages, hashCode, 31), 31, this.count), 31, this.enableImage), 31, this.id);
        // Third stage adds imageURLList, isDefaultImage, productName and restaurantId.
        // restaurantName's hash is then added without a multiplier.
        int hashCode3 = HashUtils.combineString(HashUtils.combineString(HashCombiner.hashWithFlag(BuilderHelpers.hashObject(this.imageURLList, hashCode2, 31), 31, this.isDefaultImage), 31, this.productName), 31, this.restaurantId);
        return this.restaurantName.hashCode() + hashCode3;
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("OrderProductDisplayList(cafeteriaId=", this.cafeteriaId, ", cafeteriaName=", this.cafeteriaName, ", cdnImages=");
        BuilderHelpers.appendArrayList(builder, this.cdnImages, ", count=", this.count, ", enableImage=");
        // This helper takes the labels first, the builder fourth and the enableImage flag last, an
        // argument order different from the helpers around it.
        BuilderHelpers.appendBoolAndStrings(", id=", this.id, ", imageURLList=", builder, this.enableImage);
        builder.append(this.imageURLList);
        builder.append(", isDefaultImage=");
        builder.append(this.isDefaultImage);
        builder.append(", productName=");
        HashCombiner.wrap(builder, this.productName, ", restaurantId=", this.restaurantId, ", restaurantName=");
        return AppendHelper.finishWithString(this.restaurantName, ")", builder);
    }
}
