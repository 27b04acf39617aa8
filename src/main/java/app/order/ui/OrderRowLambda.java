package app.order.ui;

import app.order.model.TakeawayOrderItem;

import A0.B_2;

import Gf.E_2;

/**
 * 订单操作面板的 lambda
 */
public final class OrderRowLambda implements Uf.n_2 {
    public final long value;
    public final TakeawayOrderItem item;
    public final boolean enabled;
    public final Uf.a_2 first;
    public final Uf.a_2 second;
    public final Uf.a_2 third;
    public final N0.r_2 modifier;

    @Override
    public final Object invoke(Object p1, Object p2) {
        A0.n_2 paramComposer = (A0.n_2)p1;
        ((Integer)p2).intValue();
        // The changed constructor argument is never kept, so this always passes the same constant
        // to B_2.w. p2 must be a non-null Integer.
        OrderComponents.OrderActionsPanel(this.value, this.item, this.enabled, this.first, this.second, this.third, this.modifier, paramComposer, B_2.w(1572865));
        return E_2.a;
    }

    /**
     * The fields reach OrderActionsPanel in the same order as these parameters.
     */
    public OrderRowLambda(long value, TakeawayOrderItem item, boolean enabled, Uf.a_2 first, Uf.a_2 second, Uf.a_2 third, N0.r_2 modifier, int changed) {

        this.value = value;
        this.item = item;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
    }
}
