/*
 * Wraps a single SecurityStrategy value; two wrappers are equal only when they hold the identical
 * strategy reference.
 */
package app.model4;

import app.request.SecurityStrategy;

public final class UserAccountSecurityStrategy {
    public final SecurityStrategy securityStrategy;

    public UserAccountSecurityStrategy(SecurityStrategy securityStrategy) {
        this.securityStrategy = securityStrategy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UserAccountSecurityStrategy) && this.securityStrategy == ((UserAccountSecurityStrategy) other).securityStrategy;
    }

    @Override
    public final int hashCode() {
        // securityStrategy must be non-null here because its hashCode is called directly, while
        // equals still works on null since it uses ==.
        return this.securityStrategy.hashCode();
    }

    @Override
    public final String toString() {
        return "UserAccountSecurityStrategy(securityStrategy=" + this.securityStrategy + ")";
    }
}
