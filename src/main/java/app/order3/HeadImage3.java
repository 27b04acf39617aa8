/*
 * Immutable head image made of a CDN key plus its list of CDN image entries, equal to another only
 * when both parts match.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class HeadImage3 {

    public final List<CdnImage11> cdnImages;

    public final String cdnKey;

    /**
     * Takes the key first, while equals, hashCode and toString handle cdnImages first.
     */
    public HeadImage3(String cdnKey, List<CdnImage11> cdnImages) {
        this.cdnImages = cdnImages;
        this.cdnKey = cdnKey;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadImage3)) {
            return false;
        }
        HeadImage3 headImage = (HeadImage3) obj;
        if (!this.cdnImages.equals(headImage.cdnImages) || !this.cdnKey.equals(headImage.cdnKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For an empty cdnImages list (hash 1), the result is 31 plus the key's hash.
        return (this.cdnImages.hashCode() * 31) + this.cdnKey.hashCode();
    }

    public String toString() {
        return "HeadImage(cdnImages=" + this.cdnImages + ", cdnKey=" + this.cdnKey + ")";
    }
}
