/*
 * Holds the arguments for one of three composables and calls it when invoked with a Composer and
 * an Integer, returning Unit.INSTANCE. Each constructor fixes kind: 0 calls
 * OrderComponents.OrderStatusRow, 1 calls OrderComponents.DeliveryDateCard and 2 calls
 * PermissionComposables.showIconLabel. flag, delayMs, second and third are passed straight
 * through, while first and fourth are cast to the type each branch needs.
 */
package app.order.ui;

import app.order.model.CafeteriaForFlow;
import app.order.model.CafeteriaOrder;
import app.ui4.PermissionComposables;

import app.state.ComposeNodeUpdater;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 订单相关 Composable 内部的 lambda，kind 区分分支
 */
public final class OrderContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a CafeteriaOrder for kind 0, a CafeteriaForFlow for kind 1 and the icon String for
     * kind 2.
     */
    public final Object first;
    public final boolean flag;
    public final Modifier second;
    public final Function0 third;
    /**
     * Holds the Function0 onCancel for kind 0, the String dateLabel for kind 1 and a TextStyle for
     * kind 2.
     */
    public final Object fourth;
    public final long delayMs;

    /**
     * For kind 1, onQuickOrder goes to third and modifier to second. DeliveryDateCard receives
     * them in that order, third before second.
     */
    public OrderContentLambda(CafeteriaForFlow cafeteria, String dateLabel, boolean isEmpty, long delayMs, Function0 onQuickOrder, Modifier modifier, int changed) {
        kind = 1;
        this.first = cafeteria;
        this.fourth = dateLabel;
        this.flag = isEmpty;
        this.delayMs = delayMs;
        this.third = onQuickOrder;
        this.second = modifier;
    }

    /**
     * For kind 0, onPay goes to third and onCancel to fourth. OrderStatusRow takes them in that
     * order, after second.
     */
    public OrderContentLambda(long delayMs, CafeteriaOrder order, boolean isPlaced, Modifier modifier, Function0 onPay, Function0 onCancel, int changed) {
        kind = 0;
        this.delayMs = delayMs;
        this.first = order;
        this.flag = isPlaced;
        this.second = modifier;
        this.third = onPay;
        this.fourth = onCancel;
    }

    /**
     * Kind 2, mapped by type: the Modifier goes to second, the boolean to flag, the long to
     * delayMs, the TextStyle to fourth and the Function0 to third.
     */
    public OrderContentLambda(String icon, Modifier text, boolean modifier, long contentDescription, TextStyle iconSize, Function0 tint, int changed) {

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
        // Each branch passes its own fixed constant to ComposeNodeUpdater.updateChangedFlags.
        switch(this.kind) {
            case 0: {
                ((Integer)p2).intValue();
                Composer paramComposer = (Composer)p1;
                CafeteriaOrder order = (CafeteriaOrder)this.first;
                Function0 onCancel = (Function0)this.fourth;
                OrderComponents.OrderStatusRow(this.delayMs, order, this.flag, this.second, this.third, onCancel, paramComposer, ComposeNodeUpdater.updateChangedFlags(3073));
                break;
            }
            case 1: {
                ((Integer)p2).intValue();
                Composer paramComposer = (Composer)p1;
                CafeteriaForFlow cafeteria = (CafeteriaForFlow)this.first;
                String dateLabel = (String)this.fourth;
                OrderComponents.DeliveryDateCard(cafeteria, dateLabel, this.flag, this.delayMs, this.third, this.second, paramComposer, ComposeNodeUpdater.updateChangedFlags(196609));
                break;
            }
            // Only the third constructor leads here, with kind 2.
            default: {
                ((Integer)p2).intValue();
                Composer paramComposer = (Composer)p1;
                String icon = (String)this.first;
                PermissionComposables.showIconLabel(icon, this.second, this.flag, this.delayMs, (TextStyle)this.fourth, this.third, paramComposer, ComposeNodeUpdater.updateChangedFlags(49));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
