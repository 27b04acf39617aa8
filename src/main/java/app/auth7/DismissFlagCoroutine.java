/*
 * Coroutine body that, when the shared boolean state is true, requests focus on the held
 * FocusRequester and then sets the state back to false. Each raising of the flag therefore yields
 * one focus request. create copies both captured references into a fresh instance, and invoke runs
 * that instance's body at once.
 */
package app.auth7;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class DismissFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester repository;
    public final MutableState flag;

    public DismissFlagCoroutine(FocusRequester repository, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.flag = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DismissFlagCoroutine(repository, flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body never suspends, so invoke runs invokeSuspend directly with Unit and returns
        // Unit instead of a suspension marker.
        DismissFlagCoroutine coroutine = (DismissFlagCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        MutableState flag = this.flag;
        if (((Boolean) flag.getValue()).booleanValue()) {
            androidx.compose.ui.focus.a_2.requestFocus(this.repository);
            // Resetting after the request means a later rerun with the flag still false does
            // nothing. Only a new true value triggers focus again.
            flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
