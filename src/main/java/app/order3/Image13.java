/*
 * Immutable image record with a CDN key, a list of Info3 entries and a default flag, all three
 * taking part in equality and hashing.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class Image13 {
    public final String cdnKey;
    public final List<Info3> images;
    public final boolean isDefault;

    /**
     * Arguments arrive as isDefault, cdnKey, images, but are stored and compared as cdnKey,
     * images, isDefault.
     */
    public Image13(boolean isDefault, String cdnKey, List<Info3> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Image13)) return false;
        Image13 that = (Image13) other;
        if (!this.cdnKey.equals(that.cdnKey)) return false;
        if (!this.images.equals(that.images)) return false;
        return this.isDefault == that.isDefault;
    }

    public int hashCode() {
        int result = this.cdnKey.hashCode();
        result *= 31;
        result += this.images.hashCode();
        result *= 31;
        return result + (this.isDefault ? 1231 : 1237);
    }

    public String toString() {
        // Prints as Image(...), the same label DefaultImage uses, so the two types look alike in
        // logs.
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
