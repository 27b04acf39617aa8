/*
 * Wraps a single success flag, so two instances are equal exactly when their flags match. The text
 * form comes from a shared helper given a prefix, a closing parenthesis and the flag.
 */
package app.model4;

import app.order3.BuilderHelpers;

public final class GetNewPhoneCode {
    public final boolean success;

    public GetNewPhoneCode(boolean success) {
        this.success = success;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetNewPhoneCode)) {
            return false;
        }
        if (this.success == ((GetNewPhoneCode) obj).success) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Yields 1231 for true and 1237 for false, so only two hash values can occur.
        return Boolean.hashCode(this.success);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("GetNewPhoneCode(success=", ")", this.success);
    }
}
