/*
 * Holds one success flag; two instances are equal exactly when their flags match, and the hash and
 * text form come from the same flag.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class CancelUnregisterUserWithVerifyCode {
    public final boolean success;

    public CancelUnregisterUserWithVerifyCode(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelUnregisterUserWithVerifyCode) || this.success != ((CancelUnregisterUserWithVerifyCode) obj).success) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 when success is true and 1237 when it is false, in step with the equality
        // rule.
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.concatBooleanString("CancelUnregisterUserWithVerifyCode(success=", ")", this.success);
    }
}
