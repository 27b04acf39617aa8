/*
 * Runs a suspend block that clears a LoginViewModel's loading flag and emits EmptyEvent, but only
 * when the flag is true. invoke builds a fresh instance through create, bound to the same view
 * model and the given continuation, then runs invokeSuspend on it once and returns Unit. The scope
 * argument is only cast and is never stored.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ConsumeFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoginViewModel viewModel;

    public ConsumeFlagLambda(LoginViewModel loginViewModel, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke accepts.
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override // Mf.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, bound to the same view model and to the new
        // continuation.
        return new ConsumeFlagLambda(this.viewModel, continuation);
    }

    @Override // Uf.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException.
        ConsumeFlagLambda consumeFlagLambda = (ConsumeFlagLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        consumeFlagLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // Mf.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the flag is read or changed.
        ResultKt.throwOnFailure(obj);
        LoginViewModel loginViewModel = this.viewModel;
        // Checking the flag first makes repeat calls harmless. If the flag is true, it becomes
        // false and one EmptyEvent is sent; if it is already false, nothing is sent.
        if (((Boolean) loginViewModel.isLoading().getValue()).booleanValue()) {
            loginViewModel.isLoading().setValue(Boolean.FALSE);
            loginViewModel.sendEvent(EmptyEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
