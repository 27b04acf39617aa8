package card.add;


import Gf.E_2;

import Uf.n_2;

import app.ui5.m5_2;

import yh.A_2;
import yh.D_2;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine body taking two arguments. It captures a scope and two state holders.
 */
public final class LaunchSuspendLambda extends Mf.j_2 implements n_2 {
    public final MutableState textState;
    public final MutableState visibleState;
    public final A_2 scope;

    public LaunchSuspendLambda(A_2 scope, MutableState textState, MutableState visibleState, Kf.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Kf.d_2 create(Object value, Kf.d_2 completion) {
        // Each run gets a fresh instance with the same captured fields. The value argument is
        // ignored.
        return new LaunchSuspendLambda(this.scope, this.textState, this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchSuspendLambda) create((A_2) p1, (Kf.d_2) p2)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Lf.a_2 suspended = Lf.a_2.COROUTINE_SUSPENDED;
        m5_2.c(result);

        final RefreshEvent event = new RefreshEvent(textState, visibleState, null);
        // Hands a RefreshEvent with both states to D_2.z in the captured scope, then returns
        // without suspending.
        D_2.z(scope, null, null, event, 3);

        return E_2.a;
    }
}
