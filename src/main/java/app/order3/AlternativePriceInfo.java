/*
 * Holds a list of Alternative3 price options and serves it both as a MenuRemotePriceSet and as a
 * PriceInfo. Equality, hash and text all come from that one list, so two instances match only when
 * their lists hold equal elements in the same order.
 */
package app.order3;

import app.model3.MenuRemotePriceSet;
import app.model3.PriceInfo;
import java.util.ArrayList;
import java.util.List;

public final class AlternativePriceInfo implements MenuRemotePriceSet, PriceInfo {
    public final List<Alternative3> alternatives;

    public AlternativePriceInfo(
        final List<Alternative3> alternatives
    ) {
        this.alternatives = alternatives;
    }

    public List<Alternative3> alternatives() {
        return this.alternatives;
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity returns true at once; because the class is final, instanceof admits only
        // AlternativePriceInfo itself, which keeps equals symmetric.
        if (this != other) {
            if (other instanceof AlternativePriceInfo) {
                AlternativePriceInfo otherInfo = (AlternativePriceInfo)other;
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
    public final int hashCode() {
        return this.alternatives.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is PriceInfo, the same prefix PriceInfo2 prints.
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
