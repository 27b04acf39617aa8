/*
 * Immutable event holding a single restoreCart flag. Two instances are equal exactly when their
 * flags match, and hashCode and toString are derived from that same flag, so equal events are
 * interchangeable in comparisons and as keys.
 */
package app.order.detail2;

import app.order3.BuilderHelpers;

public final class DeleteEvent implements RegistrationScope {

    public final boolean restoreCart;

    public DeleteEvent(boolean restoreCart) {
        this.restoreCart = restoreCart;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteEvent)) return false;
        DeleteEvent other = (DeleteEvent) o;
        return restoreCart == other.restoreCart;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(restoreCart);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("DeleteEvent(restoreCart=", ")", restoreCart);
    }
}
