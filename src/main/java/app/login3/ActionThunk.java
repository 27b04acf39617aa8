/*
 * Callback over LoginViewModel chosen by kind. Kinds 0 and 1 send PrimaryAction or SecondaryAction
 * and return Unit. Kind 2 builds a ForgetPasswordFourSuccessEffect and any other kind a
 * ForgetPasswordThreeSuccessEffect.
 */
package app.login3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final LoginViewModel owner;

    public ActionThunk(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        owner = loginViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                owner.sendEvent(PrimaryAction.INSTANCE);
                return unit;
            case 1:
                owner.sendEvent(SecondaryAction.INSTANCE);
                return unit;
            case 2:
                // The email is read from versionOptions at call time, not when the thunk is built.
                return new ForgetPasswordFourSuccessEffect(owner.versionOptions.email);
            default:
                return new ForgetPasswordThreeSuccessEffect(owner.versionOptions.email);
        }
    }
}
