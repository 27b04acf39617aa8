/*
 * Turns a Boolean into either a face-config event or a delete event on the login view model,
 * chosen by kind.
 */
package app.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ConsumerLambda implements Function1 {

    public final int kind;
    public final LoginViewModel loginViewModel;

    public ConsumerLambda(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.loginViewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 sends UpdateFaceConfigEvent and any other kind sends DeleteEvent. Both unbox the
        // argument, so null or non-Boolean input throws.
        switch (this.kind) {
            case 0:
                boolean enable = ((Boolean)obj).booleanValue();
                this.loginViewModel.sendEvent(new UpdateFaceConfigEvent(enable));
                return Unit.INSTANCE;

            default:
                boolean isOpen = ((Boolean)obj).booleanValue();
                this.loginViewModel.sendEvent(new DeleteEvent(isOpen));
                return Unit.INSTANCE;
        }
    }

}
