/*
 * Wraps a list of AlternativeOption entries. Equality and hash are the list's, so two instances
 * are equal when their lists hold equal elements in the same order.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class PriceInfo4 {
    public final List<AlternativeOption> alternatives;

    public PriceInfo4(List<AlternativeOption> alternatives) {
        this.alternatives = alternatives;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PriceInfo4 && this.alternatives.equals(((PriceInfo4) o).alternatives)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // An empty list yields 1, per the List hashCode contract.
        return this.alternatives.hashCode();
    }

    public final String toString() {
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
