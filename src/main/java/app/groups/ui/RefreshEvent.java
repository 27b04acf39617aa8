/*
 * Value object holding a single isTakeaway flag; equality, hash and text all depend on that flag
 * alone.
 */
package app.groups.ui;

import app.order3.BuilderHelpers;

public final class RefreshEvent implements RefreshBaseEvent {
    public final boolean isTakeaway;

    public RefreshEvent(boolean isTakeaway) {
        this.isTakeaway = isTakeaway;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses instanceof, but the class is final, so only RefreshEvent instances can match.
        boolean value = object instanceof RefreshEvent;
        if (!value) {
            return false;
        }
        object = (RefreshEvent)object;
        value = this.isTakeaway;
        boolean otherValue = ((RefreshEvent)object).isTakeaway;
        if (value != otherValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so two events with the same flag always share a hash.
        return Boolean.hashCode(this.isTakeaway);
    }

    @Override
    public final String toString() {
        boolean takeaway = this.isTakeaway;
        return BuilderHelpers.concatBooleanString("RefreshEvent(isTakeaway=", ")", takeaway);
    }
}
