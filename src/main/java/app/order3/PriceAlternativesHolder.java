/*
 * Wraps a list of AlternativePrice values in an immutable value served through
 * AlternativesProvider, compared and hashed by that list.
 */
package app.order3;

import app.model3.AlternativesProvider;
import java.util.ArrayList;
import java.util.List;

public final class PriceAlternativesHolder implements AlternativesProvider {
    public final List<AlternativePrice> alternatives;

    public PriceAlternativesHolder(List<AlternativePrice> alternatives) {
        this.alternatives = alternatives;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            return (obj instanceof PriceAlternativesHolder) && this.alternatives.equals(((PriceAlternativesHolder) obj).alternatives);
        }
        return true;
    }

    /**
     * Returns the stored list under a raw type, without copying.
     */
    public List getAlternatives() {
        return this.alternatives;
    }
    public final int hashCode() {
        // Matches the list's hash, the same scheme the other price wrappers use, yet equals still
        // requires this exact class.
        return this.alternatives.hashCode();
    }

    public final String toString() {
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
