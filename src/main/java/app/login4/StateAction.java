/*
 * Provides two SessionViewModel callbacks from one class, chosen by mode.
 */
package app.login4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Either sends {@link SessionRefreshEvent} or builds a {@link SendPhoneCodeSuccessEffect},
 * depending on {@code mode}.
 */
public final class StateAction implements Function0 {
    public final int mode;

    public final SessionViewModel owner;

    public StateAction(SessionViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sends SessionRefreshEvent, and any other mode builds an effect from the pending
        // session.
        switch (this.mode) {
            case 0:
                this.owner.sendEvent(SessionRefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The cast fails if the pending value is not a String, while a null value passes
                // through.
                String session = (String) this.owner.getPendingSession().getValue();
                return new SendPhoneCodeSuccessEffect(session, null);
        }
    }
}
