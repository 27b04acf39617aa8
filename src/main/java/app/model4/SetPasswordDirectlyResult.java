/*
 * Value result with a single success flag driving equality, hash and text; two instances with the
 * same flag are interchangeable.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class SetPasswordDirectlyResult {
    public final boolean success;

    public SetPasswordDirectlyResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPasswordDirectlyResult)) {
            return false;
        }
        return this.success == ((SetPasswordDirectlyResult) other).success;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1231, false to 1237.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label reads SetPasswordDirectly(success=, without Result.
        return BuilderHelpers.concatBooleanString("SetPasswordDirectly(success=", ")", this.success);
    }
}
