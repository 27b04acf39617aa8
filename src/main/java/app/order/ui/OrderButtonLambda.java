package app.order.ui;

import kotlinx.collections.immutable.ImmutableList;
import app.order.model.TakeawayForFlow;
import app.ui5.DeliveryAddressComponents;

import app.state.ComposeNodeUpdater;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 订单按钮与地址摘要的 lambda，kind 区分分支
 */
public final class OrderButtonLambda implements Function2 {
    /**
     * 0 when built from a TakeawayForFlow, 1 for the address summary. For kind 0, second and third
     * hold a callback and a modifier; for kind 1 they hold items and a subtitle.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final long delayMs;
    public final Object second;
    public final Object third;

    public OrderButtonLambda(TakeawayForFlow takeaway, boolean flag, long delayMs, Function0 onClick, Modifier modifier, int changed) {
        kind = 0;
        this.first = takeaway;
        this.flag = flag;
        this.delayMs = delayMs;
        this.second = onClick;
        this.third = modifier;
    }

    public OrderButtonLambda(boolean flag, String title, long delayMs, ImmutableList items, String subtitle, int changed) {
        kind = 1;
        this.flag = flag;
        this.first = title;
        this.delayMs = delayMs;
        this.second = items;
        this.third = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The changed constructor argument is never stored, and each branch passes its own fixed
        // constant to ComposeNodeUpdater.updateChangedFlags. p2 must be a non-null Integer.
        switch (this.kind) {
            case 0: {
                ((Integer)p2).intValue();
                Composer paramComposer = (Composer) p1;
                TakeawayForFlow takeaway = (TakeawayForFlow)this.first;
                Function0 onClick = (Function0)this.second;
                Modifier modifier = (Modifier)this.third;
                OrderComponents.OrderStatusButton(takeaway, this.flag, this.delayMs, onClick, modifier, paramComposer, ComposeNodeUpdater.updateChangedFlags(24577));
                break;
            }

            default: {
                ((Integer) p2).intValue();
                Composer paramComposer = (Composer) p1;
                String title = (String) this.first;
                ImmutableList items = (ImmutableList) this.second;
                String subtitle = (String) this.third;
                DeliveryAddressComponents.AddressSummary(this.flag, title, this.delayMs, items, subtitle, paramComposer, ComposeNodeUpdater.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
