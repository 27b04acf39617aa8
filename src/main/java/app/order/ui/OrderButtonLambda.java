/*
 * Stores the arguments of one of two composable calls and makes that call when invoked with p1 and
 * an Integer p2. The first constructor sets kind 0, which calls OrderComponents.OrderStatusButton;
 * the second sets kind 1, which calls DeliveryAddressComponents.AddressSummary. Both branches pass
 * flag and delayMs straight through, while first, second and third change type between the two
 * kinds.
 */
package app.order.ui;

import app.order.model.TakeawayForFlow;
import app.ui5.DeliveryAddressComponents;

import A0.B_2;

import Gf.E_2;

/**
 * 订单按钮与地址摘要的 lambda，kind 区分分支
 */
public final class OrderButtonLambda implements Uf.n_2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final long delayMs;
    public final Object second;
    public final Object third;

    public OrderButtonLambda(TakeawayForFlow takeaway, boolean flag, long delayMs, Uf.a_2 onClick, N0.r_2 modifier, int changed) {
        kind = 0;
        this.first = takeaway;
        this.flag = flag;
        this.delayMs = delayMs;
        this.second = onClick;
        this.third = modifier;
    }

    public OrderButtonLambda(boolean flag, String title, long delayMs, th.b_2 items, String subtitle, int changed) {
        kind = 1;
        this.flag = flag;
        this.first = title;
        this.delayMs = delayMs;
        this.second = items;
        this.third = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ((Integer)p2).intValue();
                A0.n_2 paramComposer = (A0.n_2) p1;
                TakeawayForFlow takeaway = (TakeawayForFlow)this.first;
                Uf.a_2 onClick = (Uf.a_2)this.second;
                N0.r_2 modifier = (N0.r_2)this.third;
                // p2 is unboxed only so that it must be a non-null Integer. Its value is dropped,
                // and the fixed 24577 goes to B_2.w instead.
                OrderComponents.OrderStatusButton(takeaway, this.flag, this.delayMs, onClick, modifier, paramComposer, B_2.w(24577));
                break;
            }

            default: {
                ((Integer) p2).intValue();
                A0.n_2 paramComposer = (A0.n_2) p1;
                String title = (String) this.first;
                th.b_2 items = (th.b_2) this.second;
                String subtitle = (String) this.third;
                // Runs for any kind other than 0, which, given the two constructors, means kind 1.
                // The fixed value passed here is 1.
                DeliveryAddressComponents.AddressSummary(this.flag, title, this.delayMs, items, subtitle, paramComposer, B_2.w(1));
                break;
            }
        }
        return E_2.a;
    }
}
