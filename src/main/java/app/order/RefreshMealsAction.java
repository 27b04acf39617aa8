/*
 * One-argument coroutine body, whose only argument is the continuation, that calls the view
 * model's toggleHandler once and finishes without suspending.
 */
package app.order;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RefreshMealsAction extends SuspendLambda implements Function1<Object, Object> {
    public final HomeViewModel viewModel;

    public RefreshMealsAction(HomeViewModel homeViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new RefreshMealsAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke makes a new instance through create, so one RefreshMealsAction can be run
        // many times.
        return ((RefreshMealsAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // toggleHandler is read when the body runs, not when the action is built; a failure in
        // $result stops the call from happening.
        this.viewModel.toggleHandler.invoke();
        return Unit.INSTANCE;
    }
}
