/*
 * Groups a CDN key with a list of KeyValue6 images and a default flag. equals checks key, list and
 * flag, and hashCode folds them in that same order, so both methods must change together if a
 * field is added; key and list must be non-null.
 */
package app.order3;

import app.ui6.HashUtils;
import java.util.List;
import java.util.ArrayList;

public final class CdnImageGroup {

    public final String    cdnKey;
    public final List<KeyValue6> images;
    public final boolean   isDefault;

    /**
     * The constructor takes isDefault first although it is declared last among the fields.
     */
    public CdnImageGroup(
            final boolean isDefault,
            final String cdnKey,
            final List<KeyValue6> images
    ) {
        this.cdnKey   = cdnKey;
        this.images   = images;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CdnImageGroup) {
                CdnImageGroup that = (CdnImageGroup) other;
                return this.cdnKey.equals(that.cdnKey) &&
                        this.images.equals(that.images) &&
                        this.isDefault == that.isDefault;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = cdnKey.hashCode() * 31;
        result = BuilderHelpers.hashObject(images, result, 31);
        // The flag is added last without a further 31 factor: true adds 1231, false adds 1237.
        return Boolean.hashCode(isDefault) + result;
    }

    @Override
    public final String toString() {
        // Prints with the prefix Image(cdnKey=, the same prefix the other image types in this
        // package use.
        return HashUtils.finishWithBoolean(
                ")",
                BuilderHelpers.buildListString(
                        "Image(cdnKey=",
                        cdnKey,
                        ", images=",
                        ", isDefault=",
                        images
                ),
                isDefault
        );
    }
}
