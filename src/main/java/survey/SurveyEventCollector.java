/*
 * A two-argument suspend lambda: invoke takes an Event and a Continuation, builds a copy with the
 * event attached through create, and runs that copy's body once. The body only rethrows a failed
 * result and then returns Unit, so it never suspends.
 */
package survey;

import app.errors.Event;
import app.ui4.MessageState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SurveyEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;

    public SurveyEventCollector(MessageState repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call gives each call its own event field, while all of them share
        // repository.
        SurveyEventCollector $this$create = new SurveyEventCollector(this.repository, completion);
        $this$create.event = value;
        return $this$create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 to Event means any other type throws ClassCastException before the body runs.
        SurveyEventCollector collector = (SurveyEventCollector)create((Event)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        // The body is run directly with Unit as its result, and invoke returns Unit whatever the
        // body returns.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Event event = (Event)this.event;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public final MessageState repository;
}
