/*
 * Handles events for the meal plan detail screen by navigating. create copies the message state,
 * navigator and view model onto a new instance and stores the event on it. invoke runs
 * invokeSuspend straight away with Unit. A Go2MealPlanDetailEffect replaces the current screen
 * with the detail for the effect's meal plan, date and open time. It also carries the view model's
 * from value, order number and paid flag. Every other event returns Unit with no action.
 */
package app.ui.action;

import kotlin.NoWhenBranchMatchedException;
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
import app.ui4.MessageState;
import kotlin.ResultKt;

public final class SubmitOrderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageState original;
    public final NavHostController navigator;
    public final MealPlanDetailViewModel viewModel;
    /**
     * Set only by create and read once by invokeSuspend, so each instance handles just the event
     * it was created for.
     */
    public Object event;

    public SubmitOrderContinuation(MessageState fieldStateHolder, Continuation continuation, NavHostController navigator, MealPlanDetailViewModel mealPlanDetailViewModel) {
        super(2, continuation);
        this.original = fieldStateHolder;
        this.navigator = navigator;
        this.viewModel = mealPlanDetailViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SubmitOrderContinuation submitOrderContinuation = new SubmitOrderContinuation(this.original, continuation, this.navigator, this.viewModel);
        submitOrderContinuation.event = obj;
        return submitOrderContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        SubmitOrderContinuation submitOrderContinuation = (SubmitOrderContinuation) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitOrderContinuation.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        Unit unit;
        Event event = (Event) this.event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (event instanceof Go2MealPlanDetailEffect) {
            Go2MealPlanDetailEffect mealPlanDetailEffect = (Go2MealPlanDetailEffect) event;
            if (mealPlanDetailEffect instanceof Go2MealPlanDetailEffect) {
                NavHostController navigator = this.navigator;
                // Popping first removes the current entry, so the opened detail takes its place
                // instead of stacking on top; popping afterwards would remove the new screen.
                navigator.popBackStack();
                MealPlan mealPlan = mealPlanDetailEffect.getMealPlan();
                String date = mealPlanDetailEffect.getDate();
                OpenTime openTime = mealPlanDetailEffect.getOpenTime();
                MealPlanDetailViewModel mealPlanDetailViewModel = this.viewModel;
                // from, orderNo and isPaid are read from the view model at the moment of
                // navigation, not from the effect.
                MealPlanNavigationKt.openMealPlanWithOpenTime(navigator, mealPlan, date, openTime, mealPlanDetailViewModel.getFrom(), mealPlanDetailViewModel.getOrderNo(), mealPlanDetailViewModel.isPaid());
                unit = Unit.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
