/*
 * A two-argument suspend lambda bound to a MessageState. Each invoke builds a fresh copy that
 * holds the incoming Event, runs its body once with Unit and returns Unit. The body only rethrows
 * a failed resume result and never suspends.
 */
package app.coroutine;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ui4.MessageState;

import kotlin.ResultKt;

import app.errors.Event;

public final class AppSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the first argument stored by create; invokeSuspend reads it back as an Event.
     */
    public Object value;
    public final MessageState store;

    public AppSuspendLambda(MessageState messageState, Continuation continuation) {
        super(2, continuation);
        this.store = messageState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppSuspendLambda appSuspendLambda = new AppSuspendLambda(this.store, continuation);
        appSuspendLambda.value = obj;
        return appSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to Event throws ClassCastException for any other first argument, before create
        // or the body runs.
        AppSuspendLambda appSuspendLambda = (AppSuspendLambda) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
