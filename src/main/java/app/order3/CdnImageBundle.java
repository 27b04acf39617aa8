/*
 * Describes one CDN image entry: a key, its Image7 list and a default flag. Equality compares all
 * three fields, and hashCode mixes them in the order cdnKey, images, isDefault, so a new field
 * must be added to both in step.
 */
package app.order3;

import app.ui6.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class CdnImageBundle {

    public final String    cdnKey;
    public final List<Image7> images;
    public final boolean  isDefault;

    /**
     * The flag comes first here, unlike the field order, so callers pass flag, key, list.
     */
    public CdnImageBundle(
            final boolean isDefault,
            final String  cdnKey,
            final List<Image7> images
    ) {
        this.cdnKey    = cdnKey;
        this.images    = images;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CdnImageBundle) {
                CdnImageBundle that = (CdnImageBundle) other;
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
        // cdnKey seeds the hash and is scaled by 31 before images are folded in; it must be
        // non-null.
        int result = cdnKey.hashCode() * 31;
        result = BuilderHelpers.hashObject(images, result, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two bundles differing only
        // in the flag hash six apart.
        return Boolean.hashCode(isDefault) + result;
    }

    @Override
    public final String toString() {
        // The text begins with Image(cdnKey= and closes with the flag value and ')'.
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
