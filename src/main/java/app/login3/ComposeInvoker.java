package app.login3;

import app.cart.detail.LoginScreenKt;
import app.ui4.BalanceComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable call. The constructor used fixes kind, and invoke casts each stored field
 * back to the type that constructor took.
 */
public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Function0 onAction;
    public final Object extra;
    public final Function callback;
    public final int changed;

    public ComposeInvoker(J2.B_2 navigator, boolean flag, Function0 onAction,
                          Function0 extra, Function0 callback, int changed) {
        this.kind = 0;
        this.target = navigator;
        this.flag = flag;
        this.onAction = onAction;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    public ComposeInvoker(Function0 onAction, N0.r_2 modifier, boolean flag, f0.k_2 extra, I0.e_2 callback, int changed) {
        this.kind = 1;
        this.onAction = onAction;
        this.target = modifier;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                A0.n_2 composer = (A0.n_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of changed is set before it is passed on, so 6 becomes 7. The same is done
                // in the other branch.
                LoginScreenKt.LoginContent((J2.B_2) this.target, this.flag, this.onAction, (Function0) this.extra, (Function0) this.callback, composer, A0.B_2.w(this.changed | 1));
                break;
            }
            default: {
                A0.n_2 composer2 = (A0.n_2) obj;
                ((Integer) obj2).intValue();
                BalanceComposables.ActionButton(this.onAction, (N0.r_2) this.target, this.flag, (f0.k_2) this.extra, (I0.e_2) this.callback, composer2, A0.B_2.w(this.changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
