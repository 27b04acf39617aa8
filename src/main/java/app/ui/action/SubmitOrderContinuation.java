package app.ui.action;

import app.core.IllegalStateFailure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.errors.Event;
import kotlin.jvm.functions.Function2;
import app.mealplan.MealPlanNavigationKt;
import androidx.navigation.NavHostController;
import app.order.model.MealPlan;
import app.order.model.OpenTime;
import app.ui4.FieldStateHolder;
import app.ui5.ResultUtils;

/**
 * Handles one event. A MealPlanDetailEffect pops the current screen and opens the meal plan. Any
 * other event does nothing.
 */
public final class SubmitOrderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FieldStateHolder original;
    public final NavHostController session;
    public final MealPlanDetailViewModel request;
    public Object state;

    public SubmitOrderContinuation(FieldStateHolder fieldStateHolder, Continuation continuation, NavHostController navigator, MealPlanDetailViewModel mealPlanDetailViewModel) {
        super(2, continuation);
        this.original = fieldStateHolder;
        this.session = navigator;
        this.request = mealPlanDetailViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SubmitOrderContinuation submitOrderContinuation = new SubmitOrderContinuation(this.original, continuation, this.session, this.request);
        // The event passed in is stored here for invokeSuspend to read.
        submitOrderContinuation.state = obj;
        return submitOrderContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is made per event and run to completion right away. It never suspends, so
        // invoke always returns Unit.
        SubmitOrderContinuation submitOrderContinuation = (SubmitOrderContinuation) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitOrderContinuation.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        Unit unit;
        Event event = (Event) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before any navigation happens.
        ResultUtils.throwIfFailure(obj);
        if (event instanceof MealPlanDetailEffect) {
            MealPlanDetailEffect mealPlanDetailEffect = (MealPlanDetailEffect) event;
            if (mealPlanDetailEffect instanceof MealPlanDetailEffect) {
                NavHostController navigator = this.session;
                // Pop first so the opened meal plan replaces the current screen instead of
                // stacking on top of it.
                navigator.popBackStack();
                MealPlan mealPlan = mealPlanDetailEffect.mealPlan;
                String str = mealPlanDetailEffect.date;
                OpenTime openTime = mealPlanDetailEffect.openTime;
                MealPlanDetailViewModel mealPlanDetailViewModel = this.request;
                // Origin, order number and paid flag come from the view model, not from the
                // effect.
                MealPlanNavigationKt.openMealPlanWithOpenTime(navigator, mealPlan, str, openTime, mealPlanDetailViewModel.from, mealPlanDetailViewModel.orderNo, mealPlanDetailViewModel.isPaid, 64);
                unit = Unit.INSTANCE;
            } else {
                throw new IllegalStateFailure();
            }
        } else {
            // Events other than MealPlanDetailEffect are ignored.
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
