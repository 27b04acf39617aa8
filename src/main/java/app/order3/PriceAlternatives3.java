package app.order3;

import java.util.ArrayList;

/**
 * Holds the alternatives list by reference, so changing the list later changes equality and hash.
 */
public final class PriceAlternatives3 {
    public final ArrayList alternatives;

    public PriceAlternatives3(ArrayList alternatives) {
        this.alternatives = alternatives;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            return (obj instanceof PriceAlternatives3) && this.alternatives.equals(((PriceAlternatives3) obj).alternatives);
        }
        return true;
    }

    public final int hashCode() {
        return this.alternatives.hashCode();
    }

    public final String toString() {
        // Prints as PriceInfo, the same label the other alternative holders use.
        return BuilderHelpers.concatListString("PriceInfo(alternatives=", ")", this.alternatives);
    }
}
