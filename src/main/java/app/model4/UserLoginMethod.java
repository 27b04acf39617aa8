/*
 * Implements LoginMethod with a single enabled flag that isEnabled returns unchanged. Equality,
 * hashing and the text form depend on that flag alone.
 */
package app.model4;

import app.login.LoginMethod;
import app.order3.BuilderHelpers;

public final class UserLoginMethod implements LoginMethod {
    public final boolean enabled;

    public UserLoginMethod(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLoginMethod)) {
            return false;
        }
        if (this.enabled == ((UserLoginMethod) obj).enabled) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is 1231 when enabled and 1237 when disabled, so instances with the same flag
        // are interchangeable in hash-based collections.
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("UserLoginMethod(enabled=", ")", this.enabled);
    }
}
