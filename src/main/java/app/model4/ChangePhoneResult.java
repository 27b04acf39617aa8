/*
 * Wraps one success flag; two instances match whenever their flags match.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class ChangePhoneResult {
    public final boolean success;

    public ChangePhoneResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePhoneResult)) {
            return false;
        }
        return this.success == ((ChangePhoneResult) other).success;
    }

    @Override
    public final int hashCode() {
        // true maps to 1231 and false to 1237.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label passed in is ChangePhone(success=, without the Result suffix.
        return BuilderHelpers.concatBooleanString("ChangePhone(success=", ")", this.success);
    }
}
