/*
 * Wraps a list of Alternative5 entries and serves both MenuRemotePriceSet and PriceInfo through
 * a(). Equality and hash are those of the list.
 */
package app.order3;

import app.model3.MenuRemotePriceSet;
import app.model3.PriceInfo;
import java.util.ArrayList;
import java.util.List;

public final class PriceAlternatives implements MenuRemotePriceSet, PriceInfo {
    public final List<Alternative5> alternatives;

    public PriceAlternatives(List<Alternative5> alternatives) {
        this.alternatives = alternatives;
    }

    public final List<Alternative5> a() {
        return this.alternatives;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PriceAlternatives)) {
                return false;
            }
            if (!this.alternatives.equals(((PriceAlternatives) obj).alternatives)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.alternatives.hashCode() + 0;
    }

    public final String toString() {
        // Prints the PriceInfo label, which it shares with PriceInfo3 and PriceOptions, so printed
        // output does not show which of the three produced it.
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
