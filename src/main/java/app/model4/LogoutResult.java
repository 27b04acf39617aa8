/*
 * Result carrying only a success flag, compared and hashed by that flag.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class LogoutResult {
    public final boolean success;

    public LogoutResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutResult)) {
            return false;
        }
        return this.success == ((LogoutResult) other).success;
    }

    @Override
    public final int hashCode() {
        // 1231 for true, 1237 for false.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label is Logout(success=, without Result.
        return BuilderHelpers.concatBooleanString("Logout(success=", ")", this.success);
    }
}
