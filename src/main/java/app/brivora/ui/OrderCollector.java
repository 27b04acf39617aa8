/*
 * Runs as a two-argument suspend block that receives an Event. invoke casts the first argument to
 * Event, create stores it in a new instance's value field, and invokeSuspend reads it back and
 * finishes with Unit without suspending. The repository field is set in the constructor but is not
 * read in this file.
 */
package app.brivora.ui;


import app.errors.Event;

import app.ui4.MessageState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageState repository;

    public OrderCollector(MessageState repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    public Object value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OrderCollector dismissCollector = new OrderCollector(this.repository, completion);
        // The event is stored on the new instance, not on this one, so runs started concurrently
        // each see their own event.
        dismissCollector.value = value;
        return dismissCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any argument that is not an Event fails here with a ClassCastException.
        return ((OrderCollector) create((Event) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Event event = (Event) this.value;
        Object object; 

        object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
