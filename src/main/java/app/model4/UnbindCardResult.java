/*
 * Holds one success flag; equality and hash depend on nothing else.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class UnbindCardResult {
    public final boolean success;

    public UnbindCardResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnbindCardResult)) {
            return false;
        }
        return this.success == ((UnbindCardResult) other).success;
    }

    @Override
    public final int hashCode() {
        // Only 1231 (true) or 1237 (false) can result.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // Printed as UnbindCard(success=, which is the class name without Result.
        return BuilderHelpers.concatBooleanString("UnbindCard(success=", ")", this.success);
    }
}
