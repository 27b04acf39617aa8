/*
 * Coroutine body that takes one Event and its continuation. Each call to invoke builds a new
 * instance through create, which keeps the same MessageState and stores the incoming event in
 * value. It then runs invokeSuspend on that instance, which returns Unit without ever suspending.
 */
package app.map2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.errors.Event;
import app.ui4.MessageState;

import kotlin.Unit;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so it holds the event for the single run of this instance.
     */
    public Object value;
    public final MessageState messageState;

    public EventCollector(MessageState fieldStateHolder, Continuation continuation) {
        super(2, continuation);
        this.messageState = fieldStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventCollector eventCollector = new EventCollector(this.messageState, continuation);
        eventCollector.value = obj;
        return eventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Event and the second a Continuation, or the casts throw.
        return ((EventCollector) create((Event) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before Unit is
        // returned.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
