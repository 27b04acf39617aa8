/*
 * Coroutine body that sets loading to false on the view model's fillOrderFlagRepository and
 * finishes in one step without suspending. create makes a fresh instance bound to a new
 * completion, and invoke builds one that way and runs its body at once.
 */
package app.order;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearLoadingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public ClearLoadingSuspend(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearLoadingSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The first argument must be a CoroutineScope or the cast throws; create does not use it.
        return ((ClearLoadingSuspend) create((CoroutineScope) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if $result carries a failure, in which case loading stays unchanged.
        ResultKt.throwOnFailure($result);
        this.viewModel.fillOrderFlagRepository.loading = false;
        return Unit.INSTANCE;
    }
}
