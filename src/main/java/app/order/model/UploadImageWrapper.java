/*
 * Immutable pair of a size limit and a list of upload items, with equality, hashing and the text
 * form over both, limit first.
 */
package app.order.model;

import java.util.ArrayList;

public final class UploadImageWrapper {
    public final int sizeLimit;
    public final ArrayList uploadItemList;

    /**
     * The constructor takes the list first, although the limit comes first in equals, hashCode and
     * toString.
     */
    public UploadImageWrapper(ArrayList uploadItemList, int sizeLimit) {
        this.sizeLimit = sizeLimit;
        this.uploadItemList = uploadItemList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UploadImageWrapper)) {
                return false;
            }
            UploadImageWrapper other = (UploadImageWrapper) obj;
            // The int comparison short-circuits before the list is touched; a null list throws
            // NullPointerException once the limits match.
            if (this.sizeLimit != other.sizeLimit || !this.uploadItemList.equals(other.uploadItemList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so a limit of 5 with an empty list gives 5*31+1 =
        // 156.
        int i = Integer.hashCode(this.sizeLimit) * 31;
        return this.uploadItemList.hashCode() + i;
    }

    @Override
    public String toString() {
        return "UploadImageWrapper(sizeLimit=" + this.sizeLimit + ", uploadItemList=" + this.uploadItemList + ")";
    }
}
