/*
 * Stores a CDN key, an Image5 list and a default flag as one value object. All three fields decide
 * equality, and the hash combines key, then list, then flag; key and list must be non-null since
 * both methods dereference them.
 */
package app.order3;

import app.ui6.HashUtils;
import java.util.List;
import java.util.ArrayList;

public final class CdnImageSet {
    public final String cdnKey;
    public final List<Image5> images;
    public final boolean isDefault;

    /**
     * Argument order is flag, key, list, which differs from the declared field order.
     */
    public CdnImageSet(
        final boolean isDefault,
        final String cdnKey,
        final List<Image5> images
    ) {
        this.cdnKey = cdnKey;
        this.images = images;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CdnImageSet) {
                CdnImageSet other2 = (CdnImageSet)other;
                if (this.cdnKey.equals(other2.cdnKey)
                        && this.images.equals(other2.images)
                        && this.isDefault == other2.isDefault) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = cdnKey.hashCode() * 31;
        result = BuilderHelpers.hashObject(images, result, 31);
        // Adding Boolean.hashCode last means the flag shifts the hash by 1231 when true or 1237
        // when false.
        return Boolean.hashCode(isDefault) + result;
    }

    @Override
    public final String toString() {
        // The output prefix Image(cdnKey= matches the sibling image types, so logs do not show
        // which class printed.
        return HashUtils.finishWithBoolean(
            ")",
            BuilderHelpers.buildListString("Image(cdnKey=", cdnKey, ", images=", ", isDefault=", images),
            isDefault
        );
    }
}
