/*
 * Two-argument suspend lambda bound to a MessageService. invoke builds a fresh copy that holds the
 * given Event, then runs that copy once with Unit. The body passes the resumed value to
 * ResultUtils.throwOnFailure and finishes with Unit without ever suspending.
 */
package app.lambda;

import app.errors.Event;

import app.message.MessageService;

import app.ui5.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ServiceSuspendLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final MessageService service;

    public ServiceSuspendLambda(MessageService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets its own instance, so the stored Event is never shared between
        // calls.
        ServiceSuspendLambda lambda = new ServiceSuspendLambda(this.service, completion);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ServiceSuspendLambda) create((Event) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Event event = (Event) this.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
