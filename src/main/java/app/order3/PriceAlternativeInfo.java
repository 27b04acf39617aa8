/*
 * Immutable list of Alternative3 price alternatives, offered through both MenuRemotePriceSet and
 * PriceInfo. getAlternatives returns the stored list, and equality and hash are the list's own.
 */
package app.order3;

import app.model3.MenuRemotePriceSet;
import app.model3.PriceInfo;
import java.util.ArrayList;
import java.util.List;

public final class PriceAlternativeInfo implements MenuRemotePriceSet, PriceInfo {
    public final List<Alternative3> alternatives;

    public PriceAlternativeInfo(List<Alternative3> alternatives) {
        this.alternatives = alternatives;
    }

    public List<Alternative3> getAlternatives() {
        return this.alternatives;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PriceAlternativeInfo)) return false;
        PriceAlternativeInfo that = (PriceAlternativeInfo) other;
        return this.alternatives.equals(that.alternatives);
    }

    public int hashCode() {
        return this.alternatives.hashCode();
    }

    public String toString() {
        // Printed as PriceInfo(...), the same label PriceInfo6 uses, though the classes differ.
        return "PriceInfo(alternatives=" + this.alternatives + ")";
    }
}
