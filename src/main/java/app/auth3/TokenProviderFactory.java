/*
 * Deferred builder of a Go2FrozenEffect from the U_FROM_U source, plus the account's phone and
 * remaining frozen time. Both values are read from the UserAccount2 only when invoke runs.
 */
package app.auth3;

import app.frozenaccount.AccountAndFrom;
import app.order.model.UserAccount2;

import kotlin.jvm.functions.Function0;

public final class TokenProviderFactory implements Function0 {
    public final int kind;
    public final UserAccount2 source;

    public TokenProviderFactory(UserAccount2 userAccount2, int i) {
        this.kind = i;
        this.source = userAccount2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches build the same effect, so kind 0 and any other kind, such as 1, give equal
        // arguments.
        switch (this.kind) {
            case 0:
                return new Go2FrozenEffect(AccountAndFrom.U_FROM_U, this.source.getUserPhone(), this.source.getLeftFrozenTimestamp());
            default:
                return new Go2FrozenEffect(AccountAndFrom.U_FROM_U, this.source.getUserPhone(), this.source.getLeftFrozenTimestamp());
        }
    }
}
