package app.order.ui;

import app.order.model.MealPlan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/**
 * 以餐次计划调用回调
 */
public final class OrderEventLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MealPlan event;

    public OrderEventLambda(Function1 onImageClick, MealPlan shareEvent, int shareEventNew) {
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
                return Unit.INSTANCE;

            default:callback.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
