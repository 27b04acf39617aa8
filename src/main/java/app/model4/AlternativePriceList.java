/*
 * Wraps a list named alternative so it can be compared, hashed and printed as one value; all three
 * operations defer to the list.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class AlternativePriceList {
    public final ArrayList alternative;

    public AlternativePriceList(ArrayList alternative) {
        // No copy is made: the wrapper and the caller share the same list.
        this.alternative = alternative;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AlternativePriceList) && this.alternative.equals(((AlternativePriceList) other).alternative);
    }

    @Override
    public final int hashCode() {
        return this.alternative.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatListString("AlternativePriceList(alternative=", ")", this.alternative);
    }
}
