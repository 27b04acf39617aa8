/*
 * Pairs a key string with a list of images; both fields decide equality, and both must be non-null
 * because equals and hashCode call into them.
 */
package app.model4;

import java.util.ArrayList;

public final class HeadImage {
    public final ArrayList cdnImages;
    public final String cdnKey;

    /**
     * The parameter order is key then list, the reverse of how toString and hashCode order them.
     */
    public HeadImage(String cdnKey, ArrayList cdnImages) {
        this.cdnImages = cdnImages;
        this.cdnKey = cdnKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadImage)) {
            return false;
        }
        HeadImage that = (HeadImage) other;
        return this.cdnImages.equals(that.cdnImages) && this.cdnKey.equals(that.cdnKey);
    }

    @Override
    public final int hashCode() {
        // Computed as key hash + 31 * list hash.
        return this.cdnKey.hashCode() + (this.cdnImages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeadImage(cdnImages=" + this.cdnImages + ", cdnKey=" + this.cdnKey + ")";
    }
}
