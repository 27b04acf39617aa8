/*
 * Holds one list named alternative and gives it value semantics through the list's own equals and
 * hashCode.
 */
package app.model4;

import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class PriceList {
    public final ArrayList alternative;

    public PriceList(ArrayList alternative) {
        this.alternative = alternative;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PriceList) && this.alternative.equals(((PriceList) other).alternative);
    }

    @Override
    public final int hashCode() {
        return this.alternative.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Price(, shorter than the class name.
        return BuilderHelpers.concatListString("Price(alternative=", ")", this.alternative);
    }
}
