/*
 * Wraps one success flag and compares, hashes and prints instances by that flag alone.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class VerifyBindUser {
    public final boolean success;

    public VerifyBindUser(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyBindUser) || this.success != ((VerifyBindUser) obj).success) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false, matching the equality rule.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("VerifyBindUser(success=", ")", this.success);
    }
}
