/*
 * Has the same fields and hashing as Image9, but over ImageKeyValue2 entries. It is exposed
 * through ImagesHolder, where b() returns images, and through DefaultFlagProvider, where d()
 * returns isDefault. cdnKey has no accessor method.
 */
package app.order3;

import app.model3.DefaultFlagProvider;
import app.model3.ImagesHolder;
import java.util.ArrayList;
import java.util.List;

public final class Images implements ImagesHolder, DefaultFlagProvider {
    public final String cdnKey;
    public final List<ImageKeyValue2> images;
    public final boolean isDefault;

    /**
     * The flag is the first parameter, and the list is stored as given.
     */
    public Images(boolean isDefault, String cdnKey, List<ImageKeyValue2> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    public final boolean d() {
        return this.isDefault;
    }

    public final List<ImageKeyValue2> b() {
        return this.images;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Images)) {
                return false;
            }
            Images other = (Images) obj;
            if (!this.cdnKey.equals(other.cdnKey) || !this.images.equals(other.images) || this.isDefault != other.isDefault) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // With isDefault true instead of false, the same fields hash 6 lower, because 1231
        // replaces 1237. Example: "a", an empty list and true give 94479.
        return Boolean.hashCode(this.isDefault) + ((this.images.hashCode() + (this.cdnKey.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // Prints the label Images, which differs from Image9's Image label.
        StringBuilder sb = new StringBuilder("Images(cdnKey=");
        sb.append(this.cdnKey);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(")");
        return sb.toString();
    }
}
