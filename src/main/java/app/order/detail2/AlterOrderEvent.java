/*
 * Immutable event holding a single paid flag. Two instances are equal exactly when their flags
 * match, and hashCode and toString are derived from that same flag. That lets equal events stand
 * in for each other as map keys or in comparisons.
 */
package app.order.detail2;

import app.order3.BuilderHelpers;

public final class AlterOrderEvent implements RegistrationScope {

    public final boolean isPaid;

    public AlterOrderEvent(boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlterOrderEvent)) return false;
        AlterOrderEvent other = (AlterOrderEvent) o;
        return isPaid == other.isPaid;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isPaid);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("AlterOrderEvent(isPaid=", ")", isPaid);
    }
}
