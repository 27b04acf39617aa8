/*
 * Bundles a display list, an AccountSecurityStrategy value and a flag for showing a
 * forgotten-password option into one immutable value. equals checks all three fields and compares
 * the strategy by reference, and hashCode folds the same three in the same order, so equal
 * instances hash alike.
 */
package app.model4;

import app.request.AccountSecurityStrategy;
import app.ui6.HashUtils;
import java.util.ArrayList;

public final class ClientMemberAccountSecurityStrategy {
    public final ArrayList display;
    public final AccountSecurityStrategy securityStrategy;
    public final boolean showForgotPassword;

    public ClientMemberAccountSecurityStrategy(ArrayList display, AccountSecurityStrategy securityStrategy, boolean showForgotPassword) {
        this.display = display;
        this.securityStrategy = securityStrategy;
        this.showForgotPassword = showForgotPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientMemberAccountSecurityStrategy)) {
            return false;
        }
        ClientMemberAccountSecurityStrategy clientMemberAccountSecurityStrategy = (ClientMemberAccountSecurityStrategy) obj;
        // The strategy is compared with ==, so two distinct strategy objects never match here,
        // even where their own equals would report them equal.
        if (this.display.equals(clientMemberAccountSecurityStrategy.display) && this.securityStrategy == clientMemberAccountSecurityStrategy.securityStrategy && this.showForgotPassword == clientMemberAccountSecurityStrategy.showForgotPassword) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (display * 31 + strategy) * 31 + flag. For example, display hash 1, strategy
        // hash 7 and flag true give (31 + 7) * 31 + 1231 = 1178 + 1231 = 2409.
        return Boolean.hashCode(this.showForgotPassword) + ((this.securityStrategy.hashCode() + (this.display.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.finishWithBoolean(")", new StringBuilder("ClientMemberAccountSecurityStrategy(display=").append(this.display).append(", securityStrategy=").append(this.securityStrategy).append(", showForgotPassword="), this.showForgotPassword);
    }
}
