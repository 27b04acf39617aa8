/*
 * Handles a survey Event as a two-argument suspend lambda. invoke builds a copy with the event
 * attached through create, then runs its body once with Unit. When the event is a ToastEffect, its
 * text is written into the shared MessageState through MessageState.setText. Any other event
 * leaves the state unchanged, and Unit is returned in every case.
 */
package survey;

import app.errors.Event;
import app.ui4.MessageState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SurveyEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;

    public SurveyEventHandler(MessageState repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance holding the event, while repository is carried over.
        SurveyEventHandler $this$create = new SurveyEventHandler(this.repository, completion);
        $this$create.event = value;
        return $this$create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A non-Event p1 throws ClassCastException before the body is reached.
        SurveyEventHandler handler = (SurveyEventHandler)create((Event)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Event event = (Event)this.event;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if result holds a failure; invoke always passes Unit, so on that path the
        // body goes on.
        ResultKt.throwOnFailure(result);

        if (event instanceof ToastEffect) {
            ToastEffect it = (ToastEffect)event;
            if (!(it instanceof ToastEffect)) {
                throw new NoWhenBranchMatchedException();
            }

            // The toast text goes into MessageState as given, with no check for null or empty
            // text.
            String message = it.getText();
            MessageState.setText(repository, message);
        }

        return Unit.INSTANCE;
    }

    /**
     * Shared by every copy made through create, so every handled toast updates the same
     * MessageState.
     */
    public final MessageState repository;
}
