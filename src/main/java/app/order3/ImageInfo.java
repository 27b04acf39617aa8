package app.order3;

import app.ui6.HashUtils;
import java.util.ArrayList;

/**
 * Value holder compared field by field. cdnKey and images must be non-null, because equals and
 * hashCode call methods on them directly.
 */
public final class ImageInfo {

    public final String cdnKey;
    public final ArrayList images;
    public final boolean isDefault;

    /**
     * The list is stored as passed, not copied, so later changes to it alter equals and hashCode.
     */
    public ImageInfo(boolean isDefault, String cdnKey, ArrayList images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageInfo) {
                ImageInfo imageInfo = (ImageInfo) o;
                if (this.cdnKey.equals(imageInfo.cdnKey) && this.images.equals(imageInfo.images) && this.isDefault == imageInfo.isDefault) {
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
        StringBuilder output = BuilderHelpers.buildListString("Image(cdnKey=", this.cdnKey, ", images=", ", isDefault=", this.images);
        return HashUtils.finishWithBoolean(")", output, this.isDefault);
    }
}
