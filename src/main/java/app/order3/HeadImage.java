/*
 * Holds a CDN key with its list of KeyValueItem images and offers the list through
 * CdnImagesProvider's getter and a plain accessor, which return the same list. Both fields take
 * part in equality and must be non-null.
 */
package app.order3;

import app.model3.CdnImagesProvider;
import java.util.ArrayList;
import java.util.List;

public final class HeadImage
        implements CdnImagesProvider
{

    public final List<KeyValueItem> cdnImages;
    public final String    cdnKey;

    /**
     * cdnKey comes first here, the reverse of the field declaration order.
     */
    public HeadImage(String cdnKey, List<KeyValueItem> cdnImages) {
        this.cdnImages = cdnImages;
        this.cdnKey    = cdnKey;
    }

    // Getter for cdnImages (backed field)
    @Override
    public final List<KeyValueItem> getCdnImages() {
        return this.cdnImages;
    }

    public final List<KeyValueItem> cdnImages() {
        return this.cdnImages;
    }

    // Equality check
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeadImage) {
                HeadImage otherImg = (HeadImage) other;
                if (this.cdnImages.equals(otherImg.cdnImages) && this.cdnKey.equals(otherImg.cdnKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Hash code
    @Override
    public final int hashCode() {
        int listHash = this.cdnImages.hashCode();
        int prime = 31;
        // Unlike the other image types in this package, the list is scaled by 31 and the key added
        // unscaled. Example: empty list and key "" give 1 * 31 + 0 = 31.
        return this.cdnKey.hashCode() + (listHash * prime);
    }

    // toString
    @Override
    public final String toString() {
        // Lists the images before the key, matching field order.
        return "HeadImage(cdnImages=" + this.cdnImages + ", cdnKey=" + this.cdnKey + ")";
    }
}
