/*
 * Wraps a list of Alternative4 entries as an AlternativesProvider. equals requires a PriceInfo3,
 * so it never matches a PriceAlternatives or a PriceOptions, even with an equal list.
 */
package app.order3;

import app.model3.AlternativesProvider;
import java.util.ArrayList;
import java.util.List;

public final class PriceInfo3 implements AlternativesProvider {
    public final List<Alternative4> alternatives;

    public PriceInfo3(List<Alternative4> alternatives) {
        this.alternatives = alternatives;
    }

    public final List<Alternative4> a() {
        return this.alternatives;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PriceInfo3)) {
                return false;
            }
            if (!this.alternatives.equals(((PriceInfo3) obj).alternatives)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is exactly the list's hash, so an empty list gives 1, the same as the other two
        // alternative wrappers.
        return this.alternatives.hashCode() + 0;
    }

    public final String toString() {
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
