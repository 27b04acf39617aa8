/*
 * One-argument coroutine body that sends RefreshEvent.instance to the view model's onEvent. It
 * does the same work as RefreshFlowSuspend, but its invoke takes only the continuation, so it fits
 * a Function1 slot.
 */
package app.order;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class RefreshSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final HomeViewModel viewModel;

    public RefreshSuspend(HomeViewModel homeViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new RefreshSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation or the cast throws.
        return ((RefreshSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed $result before any event is sent.
        ResultKt.throwOnFailure($result);

        HomeViewModel viewModel = this.viewModel;
        viewModel.onEvent(RefreshEvent.instance);

        return Unit.INSTANCE;
    }
}
