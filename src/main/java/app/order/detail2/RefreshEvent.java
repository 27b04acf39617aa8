/*
 * Immutable event holding a single force flag. Two instances are equal exactly when their flags
 * match, and hashCode and toString are derived from that same flag, so equal events are
 * interchangeable as keys.
 */
package app.order.detail2;

import app.order3.BuilderHelpers;

public final class RefreshEvent implements RegistrationScope {

    public final boolean force;

    public RefreshEvent(boolean force) {
        this.force = force;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefreshEvent)) return false;
        RefreshEvent other = (RefreshEvent) o;
        return force == other.force;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(force);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("RefreshEvent(force=", ")", force);
    }
}
