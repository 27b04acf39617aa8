/*
 * Event carrying one force flag. Equality and hash depend only on that flag, so there are just two
 * distinct values, true and false.
 */
package app.order;

import app.order3.BuilderHelpers;

public final class RefreshMealGroupEvent implements MealGroupEvent {
    public final boolean force;

    public RefreshMealGroupEvent(boolean force) {
        this.force = force;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshMealGroupEvent)) {
            return false;
        }
        return this.force == ((RefreshMealGroupEvent) other).force;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.force);
    }

    @Override
    public final String toString() {
        // The text comes from BuilderHelpers.concatBooleanString given the prefix, the closing
        // parenthesis and the flag.
        return BuilderHelpers.concatBooleanString("RefreshMealGroupEvent(force=", ")", this.force);
    }
}
