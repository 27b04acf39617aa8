/*
 * Holds a title and a list of Option entries in an immutable value that is compared, hashed and
 * printed by value.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class TakeawayEvviDorDetail {
    public final List<Option> options;

    public final String title;

    /**
     * Parameters are title then options, while the fields, equals and toString handle options
     * first.
     */
    public TakeawayEvviDorDetail(String title, List<Option> options) {
        this.options = options;
        this.title = title;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof TakeawayEvviDorDetail)) {
                return false;
            }
            TakeawayEvviDorDetail takeawayEvviDorDetail = (TakeawayEvviDorDetail) obj;
            if (!this.options.equals(takeawayEvviDorDetail.options)) {
                return false;
            }
            return this.title.equals(takeawayEvviDorDetail.title);
        }

        return true;
    }

    public final int hashCode() {
        // With an empty options list (hash 1), the value is 31 + title.hashCode().
        return this.title.hashCode() + (this.options.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is TakeawayGiftUserOrderWithUIDetailV1, not the class name.
        StringBuilder sb = new StringBuilder("TakeawayGiftUserOrderWithUIDetailV1(options=");
        sb.append(this.options);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
