/*
 * Carries only an enabled flag, exposed through LoginMethod.isEnabled and used as the sole input
 * to equality, hashing and the text form.
 */
package app.model4;

import app.login.LoginMethod;
import app.order3.BuilderHelpers;

public final class UserLoginMethodStatus implements LoginMethod {
    public final boolean enabled;

    public UserLoginMethodStatus(boolean enabled) {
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
        if (!(obj instanceof UserLoginMethodStatus)) {
            return false;
        }
        // No null case arises here, since the flag is a primitive boolean.
        if (this.enabled == ((UserLoginMethodStatus) obj).enabled) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return BuilderHelpers.concatBooleanString("UserLoginMethod(enabled=", ")", this.enabled);
    }
}
