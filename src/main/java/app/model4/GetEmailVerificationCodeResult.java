/*
 * Carries one success flag and defines equality, hashing and text output from it alone.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class GetEmailVerificationCodeResult {
    public final boolean success;

    public GetEmailVerificationCodeResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEmailVerificationCodeResult)) {
            return false;
        }
        return this.success == ((GetEmailVerificationCodeResult) other).success;
    }

    @Override
    public final int hashCode() {
        // Hash is 1231 for success true and 1237 for false, so equal objects always hash alike.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        // The label omits the Result suffix.
        return BuilderHelpers.concatBooleanString("GetEmailVerificationCode(success=", ")", this.success);
    }
}
