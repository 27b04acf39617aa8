package app.brivora.ui;

import Gf.E_2;

import app.ui5.m5_2;

/**
 * Sends {@link DismissEvent} through the store.
 */
public final class OrderClearAction extends Mf.j_2 implements Uf.n_2 {
    /**
     * Unlike StateRefresher, this sends its event unconditionally on every run.
     */
    public final BillTipListener store;

    public OrderClearAction(BillTipListener store, Kf.d_2 completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Kf.d_2 create(Object value, Kf.d_2 completion) {
        // The incoming value is dropped, because only the store is needed.
        return new OrderClearAction(this.store, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((OrderClearAction) create((yh.A_2) value, (Kf.d_2) completion)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object; 

        object = Lf.a_2.COROUTINE_SUSPENDED;
        m5_2.c($result);
        this.store.sendEvent(DismissEvent.INSTANCE);
        return E_2.a;
    }
}
