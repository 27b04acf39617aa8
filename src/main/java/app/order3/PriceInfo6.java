/*
 * Immutable list of Alternative9 price alternatives, exposed through PriceAlternativesProvider.
 * The list alone decides equality, hash and text.
 */
package app.order3;

import app.model3.PriceAlternativesProvider;
import java.util.ArrayList;
import java.util.List;

public final class PriceInfo6 implements PriceAlternativesProvider {
    public final List<Alternative9> alternatives;

    public PriceInfo6(List<Alternative9> alternatives) {
        this.alternatives = alternatives;
    }

    public List<Alternative9> getAlternatives() {
        return this.alternatives;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PriceInfo6)) return false;
        PriceInfo6 that = (PriceInfo6) other;
        // Equal only to another PriceInfo6. A PriceAlternativeInfo with equal elements still
        // compares unequal because of the instanceof check.
        return this.alternatives.equals(that.alternatives);
    }

    public int hashCode() {
        return this.alternatives.hashCode();
    }

    public String toString() {
        return "PriceInfo(alternatives=" + this.alternatives + ")";
    }
}
