package app.order.ui;

import app.order.model.CafeteriaForFlow;
import app.order.model.CafeteriaOrder;
import app.ui4.PermissionComposables;

import A0.B_2;

import Gf.E_2;

import text.style.P_2;

/**
 * 订单相关 Composable 内部的 lambda，kind 区分分支
 */
public final class OrderContentLambda implements Uf.n_2 {
    /**
     * Fixed by the constructor used: 0 for the order status row, 1 for the delivery date card, 2
     * for the icon label. The shared fields hold different types per kind, so the casts in invoke
     * must match that constructor.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final N0.r_2 second;
    public final Uf.a_2 third;
    public final Object fourth;
    public final long delayMs;

    public OrderContentLambda(CafeteriaForFlow cafeteria, String dateLabel, boolean isEmpty, long delayMs, Uf.a_2 onQuickOrder, N0.r_2 modifier, int changed) {
        kind = 1;
        this.first = cafeteria;
        this.fourth = dateLabel;
        this.flag = isEmpty;
        this.delayMs = delayMs;
        this.third = onQuickOrder;
        this.second = modifier;
    }

    public OrderContentLambda(long delayMs, CafeteriaOrder order, boolean isPlaced, N0.r_2 modifier, Uf.a_2 onPay, Uf.a_2 onCancel, int changed) {
        kind = 0;
        this.delayMs = delayMs;
        this.first = order;
        this.flag = isPlaced;
        this.second = modifier;
        this.third = onPay;
        this.fourth = onCancel;
    }

    /**
     * Arguments are stored as given and handed to showIconLabel in the same order. changed is not
     * kept.
     */
    public OrderContentLambda(String icon, N0.r_2 text, boolean modifier, long contentDescription, P_2 iconSize, Uf.a_2 tint, int changed) {

        kind = 2;
        this.first = icon;
        this.second = text;
        this.flag = modifier;
        this.delayMs = contentDescription;
        this.fourth = iconSize;
        this.third = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch unboxes p2, so it must be a non-null Integer, but its value is not used.
        // Each branch passes its own fixed constant to B_2.w.
        switch(this.kind) {
            case 0: {
                ((Integer)p2).intValue();
                A0.n_2 paramComposer = (A0.n_2)p1;
                CafeteriaOrder order = (CafeteriaOrder)this.first;
                Uf.a_2 onCancel = (Uf.a_2)this.fourth;
                OrderComponents.OrderStatusRow(this.delayMs, order, this.flag, this.second, this.third, onCancel, paramComposer, B_2.w(3073));
                break;
            }
            case 1: {
                ((Integer)p2).intValue();
                A0.n_2 paramComposer = (A0.n_2)p1;
                CafeteriaForFlow cafeteria = (CafeteriaForFlow)this.first;
                String dateLabel = (String)this.fourth;
                OrderComponents.DeliveryDateCard(cafeteria, dateLabel, this.flag, this.delayMs, this.third, this.second, paramComposer, B_2.w(196609));
                break;
            }
            default: {
                ((Integer)p2).intValue();
                A0.n_2 paramComposer = (A0.n_2)p1;
                String icon = (String)this.first;
                PermissionComposables.showIconLabel(icon, this.second, this.flag, this.delayMs, (P_2)this.fourth, this.third, paramComposer, B_2.w(49));
                break;
            }
        }

        return E_2.a;
    }
}
