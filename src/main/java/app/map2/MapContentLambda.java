/*
 * Keeps the arguments of one MealPlanMapComposables.MapContent call so that the Compose runtime
 * can call it again with a new Composer when that scope restarts. invoke reads each stored field
 * and passes them on in the same order as the original call. The viewModel, plan, markerRef state
 * and the four callbacks are the same objects each time, so a re-run sees their current contents.
 */
package app.map2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.MutableState;

import com.lorrara.android.data.model.MealPlanForMap;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class MapContentLambda implements Function2 {
    public final MealPlanMapViewModel viewModel;
    public final MealPlanForMap plan;
    /**
     * Passed on unchanged on every re-run.
     */
    public final float zoom;
    public final MutableState markerRef;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function1 onChange;
    public final Function0 onReset;
    public final Modifier modifier;

    public MapContentLambda(MealPlanMapViewModel mealPlanMapViewModel, MealPlanForMap mealPlanForMap, float f, MutableState mutableState, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Modifier modifier, int i) {
        this.viewModel = mealPlanMapViewModel;
        this.plan = mealPlanForMap;
        this.zoom = f;
        this.markerRef = mutableState;
        this.onShow = function0;
        this.onHide = function02;
        this.onChange = function1;
        this.onReset = function03;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MealPlanMapViewModel mealPlanMapViewModel = this.viewModel;
        MealPlanForMap mealPlanForMap = this.plan;
        MutableState mutableState = this.markerRef;
        Function0 function0 = this.onShow;
        Function0 function02 = this.onHide;
        Function1 function1 = this.onChange;
        Function0 function03 = this.onReset;
        // The changed flags come from a fixed value, so every re-run passes the same flags,
        // whatever the caller reports.
        int updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(3073);
        MealPlanMapComposables.MapContent(mealPlanMapViewModel, mealPlanForMap, this.zoom, mutableState, function0, function02, function1, function03, this.modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
