/*
 * Compose restart lambda that calls MealPlanMapScreen again with the stored NavController and view
 * model and the Composer it is given. Both branches of the switch make the same call, so type does
 * not change the result. The changed flags come from a fixed value on each call.
 */
package app.map2;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;

import kotlin.Unit;

public final class MealPlanMapScreenLambda implements Function2 {
    public final int type;
    public final NavController navigator;
    public final MealPlanMapViewModel viewModel;

    public MealPlanMapScreenLambda(NavController navigator, MealPlanMapViewModel mealPlanMapViewModel, int unused, int type) {
        this.type = type;
        this.navigator = navigator;
        this.viewModel = mealPlanMapViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                int updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(1);
                MealPlanMapComposables.MealPlanMapScreen(this.navigator, this.viewModel, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = ComposeNodeUpdater.updateChangedFlags(1);
                MealPlanMapComposables.MealPlanMapScreen(this.navigator, this.viewModel, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
