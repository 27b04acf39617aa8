package app.login4;

import Gf.E_2;

import app.ui5.m5_2;

/**
 * Runs once per invocation and ignores its input value.
 */
public final class StateRefresher extends Mf.j_2 implements Uf.n_2 {
    public final SessionViewModel owner;

    public StateRefresher(SessionViewModel owner, Kf.d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Kf.d_2 create(Object value, Kf.d_2 completion) {
        return new StateRefresher(this.owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StateRefresher) create((yh.A_2) value, (Kf.d_2) completion)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object; 

        object = Lf.a_2.COROUTINE_SUSPENDED;
        m5_2.c($result);
        SessionViewModel this_ = this.owner;
        // Unboxing throws NullPointerException if isLoading holds null.
        boolean loading = ((Boolean) this_.isLoading.getValue()).booleanValue();
        if (loading) {
            // isLoading is cleared before the event goes out, so handlers already see false. While
            // it stays false, repeated runs send nothing.
            this_.isLoading.setValue(Boolean.FALSE);
            this_.sendEvent(SessionRefreshEvent.INSTANCE);
        }
        return E_2.a;
    }
}
