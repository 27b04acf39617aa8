/*
 * Holds an image set for ImagesHolder: a cdnKey string, a list of ImageKeyValueEntry items and an
 * isDefault flag. equals compares all three fields. hashCode seeds with cdnKey.hashCode() * 31,
 * folds in the list through a helper, then adds Boolean.hashCode(isDefault).
 */
package app.order3;

import app.model3.ImagesHolder;
import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class ImageCollection2 implements ImagesHolder {

    public final String cdnKey;
    public final List<ImageKeyValueEntry> images;
    public final boolean isDefault;

    /**
     * The parameter order differs from the field order: isDefault comes first, then cdnKey and
     * images.
     */
    public ImageCollection2(boolean isDefault, String cdnKey, List<ImageKeyValueEntry> images) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    public final List<ImageKeyValueEntry> getImages() {
        return this.images;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageCollection2) {
                ImageCollection2 other = (ImageCollection2) o;
                if (this.cdnKey.equals(other.cdnKey) && this.images.equals(other.images) && this.isDefault == other.isDefault) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The isDefault flag adds 1231 when true or 1237 when false on top of the combined cdnKey
        // and list hash.
        return Boolean.hashCode(this.isDefault) + BuilderHelpers.hashObject(this.images, this.cdnKey.hashCode() * 31, 31);
    }

    public final String toString() {
        // Passes the labels up to isDefault= to buildListString, and leaves the flag and the
        // closing parenthesis to finishWithBoolean.
        StringBuilder output = BuilderHelpers.buildListString("Images(cdnKey=", this.cdnKey, ", images=", ", isDefault=", this.images);
        return HashUtils.finishWithBoolean(")", output, this.isDefault);
    }
}
