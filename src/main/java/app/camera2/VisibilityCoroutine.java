/*
 * Serves as a coroutine body that sets a Compose MutableState to true. create copies the captured
 * state into a fresh instance bound to the given continuation. invoke builds that instance and
 * runs its body at once.
 */
package app.camera2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

public final class VisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState visible;

    public VisibilityCoroutine(MutableState visible, Continuation $completion) {
        super(2, $completion);
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The value argument is ignored, so every created instance differs only in its
        // continuation.
        return new VisibilityCoroutine(visible, $completion);
    }

    @Override
    public final Object invoke(Object CoroutineScope, Object Continuation) {
        VisibilityCoroutine coroutine = (VisibilityCoroutine) create((CoroutineScope) CoroutineScope, (Continuation) Continuation);
        Unit call = Unit.INSTANCE;
        // The body never suspends, so invoke can return Unit directly instead of passing on
        // invokeSuspend's result.
        coroutine.invokeSuspend(call);
        return call;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, this throws, and the state is not changed.
        ResultKt.throwOnFailure(value);
        visible.setValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}
