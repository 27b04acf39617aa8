/*
 * Coroutine lambda that handles one Event per run. create makes a fresh instance holding the
 * event, and invoke runs it at once. invokeSuspend copies the text of a TextEvent into the owning
 * MessageState and ignores every other event type.
 */
package app.checkout.lambda;


import app.errors.Event;
import app.ui4.MessageState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PayEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend reads it on the new instance.
     */
    public Object event;
    public final MessageState owner;

    public PayEventCollector(MessageState messageState, Continuation continuation) {
        super(2, continuation);
        this.owner = messageState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PayEventCollector payEventCollector = new PayEventCollector(this.owner, continuation);
        payEventCollector.event = obj;
        return payEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PayEventCollector payEventCollector = (PayEventCollector) create((Event) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it completes here and Unit is returned.
        payEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) this.event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resumed value before the event is handled.
        ResultKt.throwOnFailure(obj);
        if (event instanceof TextEvent) {
            if (event instanceof TextEvent) {
                String str = ((TextEvent) event).text;
                MessageState.setText(this.owner, str);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
