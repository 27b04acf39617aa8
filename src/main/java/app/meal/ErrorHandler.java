/*
 * Coroutine body that takes an Event and, when it is a MealToast, sets the captured MessageState's
 * text to the toast's text. Any other event changes nothing. create stores the event in L$0 of the
 * new instance, which is how invokeSuspend finds it, so the body must run on the instance create
 * returns.
 */
package app.meal;

import app.errors.Event;
import app.ui4.MessageState;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageState $bus;
    public Object L$0;

    public ErrorHandler(MessageState messageState, Continuation continuation) {
        super(2, continuation);
        this.$bus = messageState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorHandler errorHandler = new ErrorHandler(this.$bus, continuation);
        // Each event gets its own instance, so handling one event cannot overwrite another's L$0.
        errorHandler.L$0 = obj;
        return errorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Event cast fails with ClassCastException if any other type is delivered.
        ErrorHandler errorHandler = (ErrorHandler) create((Event) obj, (Continuation) obj2);
        errorHandler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event $event = (Event) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only MealToast passes this test; all other events fall through to Unit.
        if ($event instanceof MealToast) {
            MessageState.setText(this.$bus, ((MealToast) $event).text);
        }
        return Unit.INSTANCE;
    }
}
