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
    public final MealPlan mealPlan;

    public OrderEventLambda(Function1 callback, MealPlan mealPlan, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.mealPlan = mealPlan;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke callback with mealPlan, so kind does not change behavior and any value
        // is accepted.
        switch (this.kind) {
            case 0:
                callback.invoke(mealPlan);
                return Unit.INSTANCE;

            default:callback.invoke(mealPlan);
                return Unit.INSTANCE;
        }
    }
}
