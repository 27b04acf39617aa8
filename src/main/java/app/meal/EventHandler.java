/*
 * Coroutine body that receives an Event and, when it is a MealToast, copies the toast's text into
 * the captured MessageState. Other events leave the state as it was. The event reaches the body
 * through L$0, which create sets on a new instance, and invoke runs that instance at once without
 * suspending.
 */
package app.meal;

import app.errors.Event;
import app.ui4.MessageState;
import kotlin.ResultKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageState $bus;
    public Object L$0;

    public EventHandler(MessageState messageState, Continuation continuation) {
        super(2, continuation);
        this.$bus = messageState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventHandler eventHandler = new EventHandler(this.$bus, continuation);
        // The event is stored on the new instance rather than this one, so one handler object can
        // serve many events without sharing L$0.
        eventHandler.L$0 = obj;
        return eventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks only the Event type. Narrowing to MealToast happens inside the body.
        EventHandler eventHandler = (EventHandler) create((Event) obj, (Continuation) obj2);
        eventHandler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event $event = (Event) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure value passed in on resume before the event is acted on.
        ResultKt.throwOnFailure(obj);
        if ($event instanceof MealToast) {
            String text;
            MealToast mealToast = (MealToast) $event;
            if (mealToast instanceof MealToast) {
                text = mealToast.text;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // setText receives the captured bus and the text taken from the toast.
            MessageState.setText(this.$bus, text);
        }
        return Unit.INSTANCE;
    }
}
