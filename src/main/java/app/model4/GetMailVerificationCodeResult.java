/*
 * Holds one success flag as a comparable, hashable value.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class GetMailVerificationCodeResult {
    public final boolean success;

    public GetMailVerificationCodeResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetMailVerificationCodeResult)) {
            return false;
        }
        // Equality compares only the flag.
        return this.success == ((GetMailVerificationCodeResult) other).success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The printed label, GetMailVerificationCodeByVerificationId, differs from the class name,
        // so logs show that longer name rather than GetMailVerificationCodeResult.
        return BuilderHelpers.concatBooleanString("GetMailVerificationCodeByVerificationId(success=", ")", this.success);
    }
}
