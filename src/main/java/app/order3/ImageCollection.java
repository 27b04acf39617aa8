/*
 * A CDN-keyed set of DisplayImage entries with a default flag, exposed through ImagesHolder and
 * DefaultFlagProvider. equals checks cdnKey, then images, then isDefault, and stops at the first
 * difference.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.DefaultFlagProvider;
import app.model3.ImagesHolder;

public final class ImageCollection implements ImagesHolder, DefaultFlagProvider {
    public final String cdnKey;
    public final List<DisplayImage> images;
    public final boolean isDefault;

    public final List<DisplayImage> getImages() {
        return this.images;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageCollection) && this.cdnKey.equals(((ImageCollection) obj).cdnKey) && this.images.equals(((ImageCollection) obj).images) && this.isDefault == ((ImageCollection) obj).isDefault;
        }
        return true;
    }

    public final int hashCode() {
        // It is written with the flag first but evaluates as (cdnKey*31 + images)*31 +
        // Boolean.hashCode(isDefault), the same ordering as the sibling image classes.
        return Boolean.hashCode(this.isDefault) + ((this.images.hashCode() + (this.cdnKey.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Images(cdnKey=" + this.cdnKey + ", images=" + this.images + ", isDefault=" + this.isDefault + ')';
    }

    /**
     * As in the sibling image classes, isDefault is the first argument.
     */
    public ImageCollection(boolean isDefault, String cdnKey, List<DisplayImage> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }
}
