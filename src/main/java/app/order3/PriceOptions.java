/*
 * Wraps a list of Alternative6 entries as a MenuRemotePriceList, with a() returning the list.
 * Equality and hash are those of the list.
 */
package app.order3;

import app.model3.MenuRemotePriceList;
import java.util.ArrayList;
import java.util.List;

public final class PriceOptions implements MenuRemotePriceList {
    public final List<Alternative6> alternatives;

    public PriceOptions(List<Alternative6> alternatives) {
        this.alternatives = alternatives;
    }

    public final List<Alternative6> a() {
        return this.alternatives;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PriceOptions)) {
                return false;
            }
            if (!this.alternatives.equals(((PriceOptions) obj).alternatives)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Equal lists give equal hashes across the three alternative wrappers, yet equals still
        // separates them by class.
        return this.alternatives.hashCode() + 0;
    }

    public final String toString() {
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
