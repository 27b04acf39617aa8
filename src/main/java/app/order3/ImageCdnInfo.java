/*
 * Describes an image set by a CDN key, a list of CdnImage entries and a default flag. Equality and
 * hashing use all three fields, in that order.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class ImageCdnInfo {
    public final String cdnKey;
    public final List<CdnImage> images;
    public final boolean isDefault;

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ImageCdnInfo) && this.cdnKey.equals(((ImageCdnInfo) other).cdnKey) && this.images.equals(((ImageCdnInfo) other).images) && this.isDefault == ((ImageCdnInfo) other).isDefault;
        }
        return true;
    }

    public final int hashCode() {
        // This is the same fold as the other image classes: (cdnKey*31 + images)*31 + isDefault,
        // where isDefault contributes 1231 or 1237.
        return (((this.cdnKey.hashCode() * 31) + this.images.hashCode()) * 31) + Boolean.hashCode(this.isDefault);
    }

    public final String toString() {
        return "Image(cdnKey=" + this.cdnKey + ", images=" + this.images + ", isDefault=" + this.isDefault + ")";
    }

    /**
     * isDefault is the first argument here, although it is the last field.
     */
    public ImageCdnInfo(boolean isDefault, String cdnKey, List<CdnImage> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }
}
