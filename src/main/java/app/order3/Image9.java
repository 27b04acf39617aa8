/*
 * Immutable image entry made of a CDN key, a list of Image8 variants and a default flag, compared
 * and hashed over all three.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class Image9 {
    public final String cdnKey;
    public final List<Image8> images;
    public final boolean isDefault;

    /**
     * isDefault comes first among the parameters, though it is last among the fields.
     */
    public Image9(boolean isDefault, String cdnKey, List<Image8> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Image9)) {
                return false;
            }
            Image9 other = (Image9) obj;
            if (!this.cdnKey.equals(other.cdnKey) || !this.images.equals(other.images) || this.isDefault != other.isDefault) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: cdnKey "a" (97), an empty image list (1) and isDefault false (1237) give (97 *
        // 31 + 1) * 31 + 1237 = 94485.
        return Boolean.hashCode(this.isDefault) + ((this.images.hashCode() + (this.cdnKey.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(cdnKey=");
        sb.append(this.cdnKey);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(")");
        return sb.toString();
    }
}
