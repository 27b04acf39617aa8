/*
 * Keeps the arguments for OrderComponents.OrderActionsPanel and draws it when invoked with a
 * Composer and an Integer, returning Unit.INSTANCE. The value, item, enabled flag, three Function0
 * actions and modifier are passed unchanged, in the order the constructor received them.
 */
package app.order.ui;

import app.order.model.TakeawayOrderItem;

import app.state.ComposeNodeUpdater;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 订单操作面板的 lambda
 */
public final class OrderRowLambda implements Function2 {
    public final long value;
    public final TakeawayOrderItem item;
    public final boolean enabled;
    public final Function0 onItemAction;
    public final Function0 onFlowAction;
    public final Function0 onStatusAction;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        Composer paramComposer = (Composer)p1;
        ((Integer)p2).intValue();
        // The changed constructor argument is never kept, so this always passes the same constant
        // to ComposeNodeUpdater.updateChangedFlags. p2 must be a non-null Integer.
        OrderComponents.OrderActionsPanel(this.value, this.item, this.enabled, this.onItemAction, this.onFlowAction, this.onStatusAction, this.modifier, paramComposer, ComposeNodeUpdater.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }

    /**
     * Each field is final and written once here, so drawing with different arguments needs a new
     * instance.
     */
    public OrderRowLambda(long value, TakeawayOrderItem item, boolean enabled, Function0 onItemAction, Function0 onFlowAction, Function0 onStatusAction, Modifier modifier, int changed) {

        this.value = value;
        this.item = item;
        this.enabled = enabled;
        this.onItemAction = onItemAction;
        this.onFlowAction = onFlowAction;
        this.onStatusAction = onStatusAction;
        this.modifier = modifier;
    }
}
