/*
 * Immutable image record with a CDN key, a list of key-value image entries and a default flag, all
 * three used for equality and hashing.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class DefaultImage {
    public final String cdnKey;
    public final List<KeyValueImage> images;
    public final boolean isDefault;

    /**
     * The parameter order is isDefault, cdnKey, images, unlike the field order used by equals,
     * hashCode and toString. Swapping the two leading arguments fails to compile because their
     * types differ.
     */
    public DefaultImage(boolean isDefault, String cdnKey, List<KeyValueImage> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultImage)) return false;
        DefaultImage that = (DefaultImage) other;
        if (!this.cdnKey.equals(that.cdnKey)) return false;
        if (!this.images.equals(that.images)) return false;
        return this.isDefault == that.isDefault;
    }

    public int hashCode() {
        int result = this.cdnKey.hashCode();
        result *= 31;
        result += this.images.hashCode();
        result *= 31;
        // With an empty images list (hash 1) and isDefault true, this gives (cdnKey
        // hash*31+1)*31+1231.
        return result + (this.isDefault ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Image(cdnKey=");
        sb.append(this.cdnKey);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(')');
        return sb.toString();
    }
}
