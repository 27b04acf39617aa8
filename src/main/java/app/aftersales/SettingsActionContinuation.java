/*
 * Suspend lambda that reacts to one Event. A ToastEffect's text goes with the MessageState to
 * CommonUtils.registerHandler, a CallbackEvent runs the fallback, and events that are not a
 * SettingsAction are ignored. create makes a fresh copy holding the event in L$0. invoke builds
 * that copy and runs invokeSuspend on it at once, so each event is handled by its own instance.
 */
package app.aftersales;

import app.errors.Event;
import app.ui4.MessageState;
import app.util.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsActionContinuation extends SuspendLambda implements Function2<Event, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final MessageState $settings;
    public final Function0<Unit> $fallback;

    public SettingsActionContinuation(Continuation<?> continuation, Function0<Unit> function0, MessageState messageState) {
        super(2, (Continuation<Object>) continuation);
        this.$settings = messageState;
        this.$fallback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageState messageState = this.$settings;
        SettingsActionContinuation copy = new SettingsActionContinuation(continuation, this.$fallback, messageState);
        copy.L$0 = obj;
        return copy;
    }

    @Override
    public final Object invoke(Event event, Continuation<? super Unit> continuation) {
        SettingsActionContinuation copy = (SettingsActionContinuation) create(event, continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Event event = (Event) this.L$0;
        // Rethrows if the value resumed with is a failure, before any branch runs.
        kotlin.ResultKt.throwOnFailure(obj);
        if (event instanceof SettingsAction) {
            if (event instanceof ToastEffect) {
                String text = ((ToastEffect) event).getText();
                CommonUtils.registerHandler(this.$settings, text);
            } else if (event instanceof CallbackEvent) {
                this.$fallback.invoke();
            } else {
                // A SettingsAction that is neither a ToastEffect nor a CallbackEvent ends here
                // with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
