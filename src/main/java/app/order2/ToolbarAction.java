/*
 * Kotlin no-argument callback for FoodIngredientTableActivity: action 0 calls onBackPressed, and
 * any other value calls setRefreshing(false). It returns Unit.INSTANCE, the value a Kotlin () ->
 * Unit function expects from invoke.
 */
package app.order2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.lorrara.android.onetab.FoodIngredientTableActivity;

public final class ToolbarAction implements Function0 {
    public final int action;
    public final FoodIngredientTableActivity activity;

    public ToolbarAction(FoodIngredientTableActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit  result = Unit.INSTANCE;
        FoodIngredientTableActivity target = this.activity;
        switch (this.action) {
            case 0:
                target.onBackPressed();
                break;
            default:
                target.setRefreshing(false);
        }
        return result;
    }
}
