/*
 * Wraps an Alternative7 list in an immutable value whose equality and hash come from the list
 * alone.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class PriceAlternatives3 {
    public final List<Alternative7> alternatives;

    public PriceAlternatives3(List<Alternative7> alternatives) {
        this.alternatives = alternatives;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            // Only another PriceAlternatives3 can match; another price wrapper with an equal list
            // still fails the instanceof test.
            return (obj instanceof PriceAlternatives3) && this.alternatives.equals(((PriceAlternatives3) obj).alternatives);
        }
        return true;
    }

    public final int hashCode() {
        return this.alternatives.hashCode();
    }

    public final String toString() {
        // Shares the PriceInfo label with the other price wrapper types.
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
