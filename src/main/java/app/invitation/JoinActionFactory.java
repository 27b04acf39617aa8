/*
 * Deferred builder that turns a member account into an effect object. Frozen-account effects take
 * a from-value, the member's display name from LogModeUtils.displayName and leftFrozenTimestamp;
 * password effects take passwordComplexityDisplay. Variants 0 and 1 build this package's
 * Go2FrozenEffect with C_FROM_U_REGISTER or C_FROM_U, 2 and 4 build the login2 or login3
 * UpdatePasswordEffect, and 3 and every other value build the login2 or login3 Go2FrozenEffect
 * with C_FROM_C.
 */
package app.invitation;

import app.cart.detail.LogModeUtils;
import app.frozenaccount.AccountAndFrom;
import app.order.model.ClientMemberAccount;
import kotlin.jvm.functions.Function0;

public final class JoinActionFactory implements Function0 {
    // Selects which effect is built for the member.
    public final int variant;
    public final ClientMemberAccount member;

    public JoinActionFactory(ClientMemberAccount clientMemberAccount, int i) {
        this.variant = i;
        this.member = clientMemberAccount;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new Go2FrozenEffect(AccountAndFrom.C_FROM_U_REGISTER, LogModeUtils.displayName(this.member), this.member.leftFrozenTimestamp);
            case 1:
                return new Go2FrozenEffect(AccountAndFrom.C_FROM_U, LogModeUtils.displayName(this.member), this.member.leftFrozenTimestamp);
            case 2:
                return new app.login2.UpdatePasswordEffect(this.member.passwordComplexityDisplay);
            case 3:
                return new app.login2.Go2FrozenEffect(AccountAndFrom.C_FROM_C, LogModeUtils.displayName(this.member), this.member.leftFrozenTimestamp);
            case 4:
                return new app.login3.UpdatePasswordEffect(this.member.passwordComplexityDisplay);
            default:
                return new app.login3.Go2FrozenEffect(AccountAndFrom.C_FROM_C, LogModeUtils.displayName(this.member), this.member.leftFrozenTimestamp);
        }
    }
}
