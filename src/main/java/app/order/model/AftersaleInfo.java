/*
 * Immutable value holder pairing a key-value list with an image list. Equality, hashing and the
 * text form all use both fields, so two instances holding equal lists are interchangeable as map
 * keys.
 */
package app.order.model;

import java.util.List;

public final class AftersaleInfo {
    public final Object imageList;
    public final Object keyValue;

    public AftersaleInfo(List keyValueList, List imageList) {
        this.keyValue = keyValueList;
        this.imageList = imageList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AftersaleInfo)) {
                return false;
            }
            AftersaleInfo other = (AftersaleInfo) obj;
            // Both fields are dereferenced directly, so a null field throws NullPointerException
            // here instead of comparing unequal.
            if (!this.keyValue.equals(other.keyValue) || !this.imageList.equals(other.imageList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Key-value hash times 31 plus the image hash; hashes 2 and 5 give 2*31+5 = 67.
        int i = this.keyValue.hashCode() * 31;
        return this.imageList.hashCode() + i;
    }

    @Override
    public String toString() {
        return "AftersaleInfo(keyValue=" + this.keyValue + ", imageList=" + this.imageList + ")";
    }
}
