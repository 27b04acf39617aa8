/*
 * Holds one boolean success result. Equality compares only that flag, the hash is the flag's
 * Boolean hash, and the text form passes a prefix, a suffix and the flag to a shared helper.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class GetPhoneVerificationCodeByClientMember {
    public final boolean success;

    public GetPhoneVerificationCodeByClientMember(boolean success) {
        this.success = success;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPhoneVerificationCodeByClientMember)) {
            return false;
        }
        // The flag is a primitive boolean, so there is no null case to handle.
        if (this.success == ((GetPhoneVerificationCodeByClientMember) obj).success) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A true flag hashes to 1231 and a false one to 1237.
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("GetPhoneVerificationCodeByClientMember(success=", ")", this.success);
    }
}
