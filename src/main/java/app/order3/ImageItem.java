/*
 * Holds a CDN key, its CdnImage list and a default flag, with equals and hashCode over all three.
 * Its fields and formulas match ImageCdnInfo, yet instances of the two types never compare equal,
 * because equals requires an ImageItem.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class ImageItem {
    public final String cdnKey;
    public final List<CdnImage> images;
    public final boolean isDefault;

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ImageItem) && this.cdnKey.equals(((ImageItem) other).cdnKey) && this.images.equals(((ImageItem) other).images) && this.isDefault == ((ImageItem) other).isDefault;
        }
        return true;
    }

    public final int hashCode() {
        return (((this.cdnKey.hashCode() * 31) + this.images.hashCode()) * 31) + Boolean.hashCode(this.isDefault);
    }

    public final String toString() {
        return "Image(cdnKey=" + this.cdnKey + ", images=" + this.images + ", isDefault=" + this.isDefault + ")";
    }

    /**
     * The argument order is flag, then key, then list.
     */
    public ImageItem(boolean isDefault, String cdnKey, List<CdnImage> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }
}
