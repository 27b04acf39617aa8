/*
 * Immutable pair of a URL string and an item list, compared, hashed and printed by both fields.
 */
package app.order.model;

import java.util.List;

public final class Assessment2 {
    public final Object itemList;
    public final String url;

    public Assessment2(String url, List itemList) {
        this.url = url;
        this.itemList = itemList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Assessment2)) {
                return false;
            }
            Assessment2 other = (Assessment2) obj;
            // The url is compared first; a null url or itemList throws NullPointerException
            // instead of returning false.
            if (!this.url.equals(other.url) || !this.itemList.equals(other.itemList)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The url's String hash is scaled by 31 before the list hash is added, so swapping
        // contents between the two fields changes the result.
        int i = this.url.hashCode() * 31;
        return this.itemList.hashCode() + i;
    }

    @Override
    public String toString() {
        return "Assessment(url=" + this.url + ", itemList=" + this.itemList + ")";
    }
}
