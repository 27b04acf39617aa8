/*
 * Bundles a CDN key, an Image4 list and a default flag into a value object. equals checks all
 * three and hashCode folds key, list and flag in that order, so both must stay in step; key and
 * list must be non-null.
 */
package app.order3;

import app.ui6.HashUtils;
import java.util.List;
import java.util.ArrayList;

public final class ImageListWithDefault {

    public final String    cdnKey;
    public final List<Image4> images;
    public final boolean   isDefault;

    /**
     * Parameters run flag, key, list, unlike field order.
     */
    public ImageListWithDefault(boolean isDefault, String cdnKey, List<Image4> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    /* ---------------- equals / hashCode / toString --------------- */

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageListWithDefault) {
                ImageListWithDefault other2 = (ImageListWithDefault) other;
                return this.cdnKey.equals(other2.cdnKey) &&
                       this.images.equals(other2.images) &&
                       this.isDefault == other2.isDefault;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.cdnKey.hashCode() * 31;
        result = BuilderHelpers.hashObject(this.images, result, 31);
        // The flag is added last: 1231 when true, 1237 when false.
        return Boolean.hashCode(this.isDefault) + result;
    }

    @Override
    public final String toString() {
        // Output starts with Image(cdnKey=, shared with the other image types.
        return HashUtils.finishWithBoolean(
            ")",
            BuilderHelpers.buildListString("Image(cdnKey=", this.cdnKey, ", images=", ", isDefault=", this.images),
            this.isDefault
        );
    }
}
