/*
 * Carries a single final success flag and nothing else. Any two instances with the same flag are
 * interchangeable as map keys or set members, and an instance's hash never changes.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class GetPhoneVerificationCodeByVerificationId {
    public final boolean success;

    public GetPhoneVerificationCodeByVerificationId(boolean success) {
        this.success = success;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPhoneVerificationCodeByVerificationId)) {
            return false;
        }
        if (this.success == ((GetPhoneVerificationCodeByVerificationId) obj).success) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("GetPhoneVerificationCodeByVerificationId(success=", ")", this.success);
    }
}
