package app.order.ui;

import app.order.model.MealPlan;

import Gf.E_2;

/**
 * 以餐次计划调用回调
 */
public final class OrderEventLambda implements Uf.a_2 {
    public final int kind;
    public final Uf.k_2 callback;
    public final MealPlan event;

    public OrderEventLambda(Uf.k_2 onImageClick, MealPlan shareEvent, int shareEventNew) {
        kind = shareEventNew;
        this.callback = onImageClick;
        this.event = shareEvent;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke callback with event, so kind does not change behavior and any value
        // is accepted.
        switch (this.kind) {
            case 0:
                callback.invoke(event);
                return E_2.a;

            default:callback.invoke(event);
                return E_2.a;
        }
    }
}
