/*
 * Immutable bundle of a display list, a security strategy from the request layer and a flag for
 * showing the forgotten-password option. Equality, hashing and the text form cover all three.
 * Hashing and the end of toString are delegated to helpers in utility classes.
 */
package app.order.model;

import app.ui6.HashUtils;
import app.util.CommonUtils;

import java.util.ArrayList;

public final class CMAccountSecurityStrategy {
    public final ArrayList displayList;
    public final boolean showForgotPassword;
    public final app.request.AccountSecurityStrategy securityStrategy;

    public CMAccountSecurityStrategy(ArrayList displayList, app.request.AccountSecurityStrategy securityStrategy, boolean showForgotPassword) {
        this.securityStrategy = securityStrategy;
        this.displayList = displayList;
        this.showForgotPassword = showForgotPassword;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CMAccountSecurityStrategy)) {
                return false;
            }
            CMAccountSecurityStrategy other = (CMAccountSecurityStrategy) obj;
            // The strategy is compared by reference with != rather than equals, so two distinct
            // strategy objects that are equal by value still make the wrappers unequal.
            if (this.securityStrategy != other.securityStrategy || !this.displayList.equals(other.displayList) || this.showForgotPassword != other.showForgotPassword) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The strategy hash times 31 is passed as the seed, with the display list and multiplier
        // 31, to CommonUtils.hashListScaled; the flag's Boolean hash (1231 or 1237) is added to
        // its result.
        return Boolean.hashCode(this.showForgotPassword) + CommonUtils.hashListScaled(this.displayList, this.securityStrategy.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CMAccountSecurityStrategy(securityStrategy=");
        sb.append(this.securityStrategy);
        sb.append(", displayList=");
        sb.append(this.displayList);
        sb.append(", showForgotPassword=");
        // The helper receives the closing parenthesis, the builder and the flag, and returns the
        // finished string.
        return HashUtils.finishWithBoolean(")", sb, this.showForgotPassword);
    }
}
