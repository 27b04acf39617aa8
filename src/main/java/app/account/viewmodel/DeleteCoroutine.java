package app.account.viewmodel;

import Gf.E_2;

public final class DeleteCoroutine extends Mf.j_2 implements Uf.n_2 {

    public final S0.r_2 repository;

    public DeleteCoroutine(S0.r_2 repository, Kf.d_2 $completion) {
        super(2, $completion);
        this.repository = repository;
    }

    @Override
    public final Kf.d_2 create(Object value, Kf.d_2 $completion) {
        return new DeleteCoroutine(this.repository, $completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((DeleteCoroutine) create(p1, (Kf.d_2) p2)).invokeSuspend(E_2.a);
        return E_2.a;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Lf.a_2 coroutineSuspended = Lf.a_2.COROUTINE_SUSPENDED;
        e6.m5_2.c(result);
        S0.r_2.c(this.repository);
        // This body never suspends. It always returns the unit value.
        return E_2.a;
    }
}
