package app.order3;

import app.ui6.HashUtils;
import java.util.List;
import java.util.ArrayList;

/**
 * Holds a cdnKey, a list of ImageInfo2 and an isDefault flag in an immutable value, with equality
 * over all three fields.
 */
public final class ImageInfo3 {
    public final String cdnKey;

    public final List<ImageInfo2> images;
    public final boolean isDefault;

    /**
     * The flag comes first in the parameter list although it is declared last among the fields.
     */
    public ImageInfo3(boolean isDefault, String cdnKey, List<ImageInfo2> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    /**
     * Compares key, then list, then flag, returning at the first mismatch; a null key or list on
     * this side throws.
     */
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageInfo3)) {
                return false;
            }
            ImageInfo3 imageInfo3 = (ImageInfo3)obj;
            if (!this.cdnKey.equals(imageInfo3.cdnKey)) {
                return false;
            }
            if (!this.images.equals(imageInfo3.images)) {
                return false;
            }
            return this.isDefault == imageInfo3.isDefault;
        }

        return true;
    }

    public int hashCode() {
        // The flag adds 1231 when true or 1237 when false on top of the combined key-and-list
        // hash.
        return Boolean.hashCode(this.isDefault) + BuilderHelpers.hashObject(this.images, this.cdnKey.hashCode() * 31, 31);
    }

    public String toString() {
        // Printed under the label Image.
        return HashUtils.finishWithBoolean(")", BuilderHelpers.buildListString("Image(cdnKey=", this.cdnKey, ", images=", ", isDefault=", this.images), this.isDefault);
    }
}
