/*
 * Deferred builder that, when invoked, creates a verification effect from an account security
 * strategy and a member. Variant 0 yields a ClientVerifyEffect and any other value a
 * GoClientVerify; both get a fresh ArrayList copied from source.getDisplay(), so later changes to
 * the strategy's list do not reach the effect. Each invoke returns a new object.
 */
package app.invitation;

import app.login.GoClientVerify;
import app.order.model.AccountSecurityStrategy;
import app.order.model.ClientMemberAccount;
import kotlin.jvm.functions.Function0;

public final class EffectFactory implements Function0 {
    public final int variant;
    public final AccountSecurityStrategy source;
    public final ClientMemberAccount member;

    public EffectFactory(AccountSecurityStrategy accountSecurityStrategy, ClientMemberAccount clientMemberAccount, int i) {
        this.variant = i;
        this.source = accountSecurityStrategy;
        this.member = clientMemberAccount;
    }

    @Override
    public final Object invoke() {
        GoClientVerify goClientVerify;
        ClientVerifyEffect clientVerifyEffect;
        switch (this.variant) {
            case 0:
                clientVerifyEffect = new ClientVerifyEffect(new java.util.ArrayList(this.source.getDisplay()), this.source.getShowForgotPassword(), this.member);
                return clientVerifyEffect;
            default:
                goClientVerify = new GoClientVerify(new java.util.ArrayList(this.source.getDisplay()), this.source.getShowForgotPassword(), this.member);
                return goClientVerify;
        }
    }
}
