/*
 * Wraps a list of Alternative8 values in an immutable value that fulfils MenuRemotePriceList, with
 * equality and hash taken from the list.
 */
package app.order3;

import app.model3.MenuRemotePriceList;
import java.util.ArrayList;
import java.util.List;

public final class PriceAlternativesList implements MenuRemotePriceList {
    public final List<Alternative8> alternatives;

    public PriceAlternativesList(List<Alternative8> alternatives) {
        this.alternatives = alternatives;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            return (obj instanceof PriceAlternativesList) && this.alternatives.equals(((PriceAlternativesList) obj).alternatives);
        }
        return true;
    }

    /**
     * Gives back the stored list under a raw List type.
     */
    public List getAlternatives() {
        return this.alternatives;
    }
    public final int hashCode() {
        return this.alternatives.hashCode();
    }

    public final String toString() {
        // Printed under PriceInfo, the same label as the other two price wrappers, so a log line
        // alone does not show the class.
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
