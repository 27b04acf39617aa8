/*
 * Wraps the list of Alternative entries and serves it through AlternativesProvider. equals,
 * hashCode and toString all defer to that list, so both the order and every element count.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

import app.model3.AlternativesProvider;

public final class PriceInfo implements AlternativesProvider {
    public final List<Alternative> alternatives;

    public final List<Alternative> getAlternatives() {
        return this.alternatives;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PriceInfo) && this.alternatives.equals(((PriceInfo) obj).alternatives);
        }
        return true;
    }

    public final int hashCode() {
        return this.alternatives.hashCode();
    }

    public final String toString() {
        return "PriceInfo(alternatives=" + this.alternatives + ')';
    }

    /**
     * The list is stored by reference, and a null list makes equals and hashCode throw
     * NullPointerException.
     */
    public PriceInfo(List<Alternative> arrayList) {
        this.alternatives = arrayList;
    }
}
