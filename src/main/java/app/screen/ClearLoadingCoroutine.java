/*
 * Suspend lambda that LocationPermissionScreen launches as an effect when its permission check
 * passes. It tells the session view model to emit CalendarEvent and then resets the shared
 * permission-request flag to false. This removes the permission block from the next composition.
 * It never suspends.
 */
package app.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ClearLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel sessionViewModel;
    public final MutableState permissionRequest;

    public ClearLoadingCoroutine(SessionViewModel sessionViewModel, MutableState permissionRequest, Continuation continuation) {
        super(2, continuation);
        this.sessionViewModel = sessionViewModel;
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance keeps the same view model and state references, so a relaunched effect
        // clears the same flag the screen reads.
        return new ClearLoadingCoroutine(this.sessionViewModel, this.permissionRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.sessionViewModel.sendEvent(CalendarEvent.INSTANCE);
        // This must follow sendEvent; while the flag stays true the screen keeps composing the
        // permission check and the effect.
        this.permissionRequest.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
