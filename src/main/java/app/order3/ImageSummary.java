package app.order3;

import app.ui6.HashUtils;
import java.util.ArrayList;

/**
 * Shares its fields with ImageInfo, yet never equals one, because equals requires an ImageSummary.
 * cdnKey and images must be non-null.
 */
public final class ImageSummary {

    public final String cdnKey;
    public final ArrayList images;
    public final boolean isDefault;

    public ImageSummary(boolean isDefault, String cdnKey, ArrayList images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageSummary) {
                ImageSummary imageSummary = (ImageSummary) o;
                if (this.cdnKey.equals(imageSummary.cdnKey) && this.images.equals(imageSummary.images) && this.isDefault == imageSummary.isDefault) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isDefault) + BuilderHelpers.hashObject(this.images, this.cdnKey.hashCode() * 31, 31);
    }

    public final String toString() {
        // Uses the same "Image(" label as ImageInfo, so log output alone does not tell the two
        // apart.
        StringBuilder output = BuilderHelpers.buildListString("Image(cdnKey=", this.cdnKey, ", images=", ", isDefault=", this.images);
        return HashUtils.finishWithBoolean(")", output, this.isDefault);
    }
}
