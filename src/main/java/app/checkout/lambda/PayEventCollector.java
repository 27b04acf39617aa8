package app.checkout.lambda;

import Gf.E_2;

import app.errors.Event;
import app.ui4.MessageState;
import app.ui5.ResultKt;

/**
 * Runs for each Event, but only a TextEvent changes the message text.
 */
public final class PayEventCollector extends Mf.j_2 implements Uf.n_2 {
    public Object event;
    public final MessageState owner;

    public PayEventCollector(MessageState messageState, Kf.d_2 continuation) {
        super(2, continuation);
        this.owner = messageState;
    }

    @Override
    public final Kf.d_2 create(Object obj, Kf.d_2 continuation) {
        // Each run gets a new instance that holds its own event.
        PayEventCollector payEventCollector = new PayEventCollector(this.owner, continuation);
        payEventCollector.event = obj;
        return payEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PayEventCollector payEventCollector = (PayEventCollector) create((Event) obj, (Kf.d_2) obj2);
        E_2 unit = E_2.a;
        // invokeSuspend runs at once and its result is discarded. Unit is always returned.
        payEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) this.event;
        Lf.a_2 coroutineSingletons = Lf.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(obj);
        // Any other event type is ignored.
        if (event instanceof TextEvent) {
            if (event instanceof TextEvent) {
                String str = ((TextEvent) event).text;
                MessageState.setText(this.owner, str);
            } else {
                throw new Gf.g_2();
            }
        }
        return E_2.a;
    }
}
