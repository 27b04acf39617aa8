/*
 * Wraps a list of Alternative2 as an AlternativesProvider; equality, hash and text come from that
 * list, so order counts and the list must be non-null.
 */
package app.order3;

import app.model3.AlternativesProvider;
import java.util.ArrayList;
import java.util.List;

public final class PriceInfo2 implements AlternativesProvider {
    public final List<Alternative2> alternatives;

    public PriceInfo2(final List<Alternative2> alternatives) {
        this.alternatives = alternatives;
    }

    public List<Alternative2> alternatives() {
        return this.alternatives;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof PriceInfo2) {
                PriceInfo2 otherInfo = (PriceInfo2)other;
                if (this.alternatives.equals(otherInfo.alternatives)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Same as the list hash; an empty list gives 1.
        return this.alternatives.hashCode();
    }



    @Override
    public String toString() {
        // Prints the label PriceInfo, identical to AlternativePriceInfo's, so the two cannot be
        // told apart in logs.
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
