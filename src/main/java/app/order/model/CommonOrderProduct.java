/*
 * Product line in an order: id, name, count, whether images are enabled, an image map, and whether
 * the default image applies. All six fields take part in equals, hashCode and toString.
 */
package app.order.model;

import java.util.LinkedHashMap;

import app.checkout.api.HashCombiner;
import app.order3.BuilderHelpers;
import app.ui6.HashUtils;

public final class CommonOrderProduct {
    public final int count;
    public final boolean enableImage;
    /**
     * Holds the isDefaultImage constructor argument despite its name.
     */
    public final boolean getDefaultImage;
    public final String id;
    /**
     * Holds the imageMap argument. It is compared with Map equality, so two maps with the same
     * entries match even if they were filled in a different order.
     */
    public final LinkedHashMap getImageMap;
    public final String name;

    public CommonOrderProduct(String id, String name, int count, boolean enableImage, LinkedHashMap imageMap, boolean isDefaultImage) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.enableImage = enableImage;
        this.getImageMap = imageMap;
        this.getDefaultImage = isDefaultImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonOrderProduct)) {
            return false;
        }
        CommonOrderProduct commonOrderProduct = (CommonOrderProduct) obj;
        return this.id.equals(commonOrderProduct.id) && this.name.equals(commonOrderProduct.name) && this.count == commonOrderProduct.count && this.enableImage == commonOrderProduct.enableImage && this.getImageMap.equals(commonOrderProduct.getImageMap) && this.getDefaultImage == commonOrderProduct.getDefaultImage;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, count, enableImage and imageMap in that order with factor 31, then adds
        // the isDefaultImage hash (1231 or 1237). Reordering these steps changes the result.
        return Boolean.hashCode(this.getDefaultImage) + ((this.getImageMap.hashCode() + HashCombiner.hashWithFlag(HashCombiner.combine(this.count, HashUtils.combineString(this.id.hashCode() * 31, 31, this.name), 31), 31, this.enableImage)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("CommonOrderProduct(id=", this.id, ", name=", this.name, ", count=");
        BuilderHelpers.appendIntBool(sb, this.count, ", enableImage=", this.enableImage, ", imageMap=");
        sb.append(this.getImageMap);
        sb.append(", isDefaultImage=");
        sb.append(this.getDefaultImage);
        sb.append(")");
        return sb.toString();
    }
}
