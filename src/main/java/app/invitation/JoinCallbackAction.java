/*
 * Deferred call that feeds an invitation payload, or a value taken from it, to a single-argument
 * callback and returns Unit.
 */
package app.invitation;

import app.order.model.ContactType;
import app.order.model.InvitationBase;

import com.lorrara.android.data.model.InvitationV4BizData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JoinCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final InvitationBase payload;

    public JoinCallbackAction(Function1 function1, InvitationBase invitationBase, int i) {
        this.variant = i;
        this.callback = function1;
        this.payload = invitationBase;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 needs a RegisterJoinData payload, else the cast throws; its register
                // type is mapped through ContactType.Companion.fromValue before the callback sees
                // it.
                this.callback.invoke(ContactType.Companion.fromValue(((InvitationV4BizData.RegisterJoinData) this.payload).getRegisterType()));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.payload);
                return Unit.INSTANCE;
            case 2:
                // Variant 2 needs an AlreadyJoinData payload and passes only its client ID;
                // variant 1 and values above 2 pass the payload unchanged.
                this.callback.invoke(((InvitationV4BizData.AlreadyJoinData) this.payload).getClientID());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.payload);
                return Unit.INSTANCE;
        }
    }
}
