/*
 * Value object holding an ArrayList of price alternatives, with equality, hash and text form all
 * taken from that list.
 */
package api.input;

import java.util.ArrayList;

public final class PriceInfoInput {
    public final ArrayList alternatives;

    public PriceInfoInput(ArrayList alternatives) {
        this.alternatives = alternatives;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PriceInfoInput) {
            PriceInfoInput other = (PriceInfoInput) obj;
            // Compares the lists element by element in order, so equal contents in a different
            // order are unequal.
            return alternatives.equals(other.alternatives);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return alternatives.hashCode();
    }

    @Override
    public String toString() {
        return "PriceInfoInput(" +
                "alternatives=" + alternatives +
                ")";
    }
}
