/*
 * Wraps only the image list, comparing and hashing it like any list.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class HeadImageList {
    public final ArrayList cdnImages;

    public HeadImageList(ArrayList cdnImages) {
        this.cdnImages = cdnImages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HeadImageList) && this.cdnImages.equals(((HeadImageList) other).cdnImages);
    }

    @Override
    public final int hashCode() {
        return this.cdnImages.hashCode();
    }

    @Override
    public final String toString() {
        // Its printed label is HeadImage(cdnImages=, the same prefix HeadImage uses, so the two
        // types look alike in logs; this one has no cdnKey part.
        return BuilderHelpers.concatListString("HeadImage(cdnImages=", ")", this.cdnImages);
    }
}
