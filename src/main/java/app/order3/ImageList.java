/*
 * Has the same shape as the other image holders but with Image3 elements. Equality covers cdnKey,
 * images and isDefault, and the hash is (cdnKey*31 + images)*31 plus 1231 or 1237 for the flag.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class ImageList {
    public final String cdnKey;
    public final List<Image3> images;
    public final boolean isDefault;

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ImageList) && this.cdnKey.equals(((ImageList) other).cdnKey) && this.images.equals(((ImageList) other).images) && this.isDefault == ((ImageList) other).isDefault;
        }
        return true;
    }

    public final int hashCode() {
        return (((this.cdnKey.hashCode() * 31) + this.images.hashCode()) * 31) + Boolean.hashCode(this.isDefault);
    }

    public final String toString() {
        // The label Image is shared with ImageItem and ImageCdnInfo, so printed output alone does
        // not tell these types apart.
        return "Image(cdnKey=" + this.cdnKey + ", images=" + this.images + ", isDefault=" + this.isDefault + ")";
    }

    public ImageList(boolean isDefault, String cdnKey, List<Image3> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }
}
