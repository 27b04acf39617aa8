/*
 * Wraps a single success flag, and instances are compared, hashed and printed by that flag alone.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class CancelUnregisterUser {
    public final boolean success;

    public CancelUnregisterUser(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelUnregisterUser) || this.success != ((CancelUnregisterUser) obj).success) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so there are only two possible
        // hash values.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("CancelUnregisterUser(success=", ")", this.success);
    }
}
