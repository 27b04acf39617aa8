package app.brivora.ui;

import Gf.E_2;

import app.errors.Event;

import app.ui4.MessageState;

import app.ui5.m5_2;

/**
 * Each create builds a fresh instance, so every received event gets its own value field.
 */
public final class OrderCollector extends Mf.j_2 implements Uf.n_2 {
    public final MessageState repository;

    public OrderCollector(MessageState repository, Kf.d_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    public Object value;

    @Override
    public final Kf.d_2 create(Object value, Kf.d_2 completion) {
        // The event is stored on the new instance before invokeSuspend reads it.
        OrderCollector dismissCollector = new OrderCollector(this.repository, completion);
        dismissCollector.value = value;
        return dismissCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((OrderCollector) create((Event) value, (Kf.d_2) completion)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Event event = (Event) this.value;
        Object object; 

        object = Lf.a_2.COROUTINE_SUSPENDED;
        m5_2.c($result);
        return E_2.a;
    }
}
