/*
 * Holds a CDN key string and a list of CdnImage in an immutable value, exposed through
 * CdnImagesProvider and compared by value.
 */
package app.order3;

import app.model3.CdnImagesProvider;
import java.util.ArrayList;
import java.util.List;

public final class HeadImage2 implements CdnImagesProvider {
    public final List<CdnImage> cdnImages;

    public final String cdnKey;

    /**
     * Parameters come key first, then list, the reverse of the field order and of the order
     * toString prints.
     */
    public HeadImage2(String cdnKey, List<CdnImage> cdnImages) {
        this.cdnImages = cdnImages;
        this.cdnKey = cdnKey;
    }

    /**
     * Returns the stored list itself under a raw List type, so callers get no element type check.
     */
    public List getCdnImages() {
        return this.cdnImages;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof HeadImage2)) {
                return false;
            }
            HeadImage2 headImage2 = (HeadImage2) obj;
            if (!this.cdnImages.equals(headImage2.cdnImages)) {
                return false;
            }
            return this.cdnKey.equals(headImage2.cdnKey);
        }

        return true;
    }

    public final int hashCode() {
        // An empty list hashes to 1, so an instance with no images hashes to 31 +
        // cdnKey.hashCode().
        return this.cdnKey.hashCode() + (this.cdnImages.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HeadImage(cdnImages=");
        sb.append(this.cdnImages);
        sb.append(", cdnKey=");
        sb.append(this.cdnKey);
        sb.append(")");
        return sb.toString();
    }
}
