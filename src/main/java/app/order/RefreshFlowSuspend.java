/*
 * Two-argument coroutine body that sends the shared RefreshEvent to the view model's onEvent and
 * completes without suspending. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs it at once.
 */
package app.order;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshFlowSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public RefreshFlowSuspend(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshFlowSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The first argument must be a CoroutineScope or the cast throws; create ignores it.
        return ((RefreshFlowSuspend) create((CoroutineScope) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in $result is rethrown before the event is sent.
        ResultKt.throwOnFailure($result);
        this.viewModel.onEvent(RefreshEvent.instance);
        return Unit.INSTANCE;
    }
}
