/*
 * Function0 that, when invoked, sends one of three fixed login states to a LoginViewModel, chosen
 * by an action code set at construction.
 */
package app.auth.session;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LoginEffectRunnable implements Function0 {
    public final int action;
    public final LoginViewModel target;

    public LoginEffectRunnable(LoginViewModel loginViewModel, int i) {
        this.action = i;
        this.target = loginViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        LoginViewModel loginViewModel = this.target;
        // Action 0 sends LoginSuccessState and 1 sends LoginCancelState; any other value, negative
        // ones included, sends LoginFailureState, and every branch returns Unit.
        switch (i) {
            case 0:
                loginViewModel.sendEvent(LoginSuccessState.instance);
                return Unit.INSTANCE;
            case 1:
                loginViewModel.sendEvent(LoginCancelState.instance);
                return Unit.INSTANCE;
            default:
                loginViewModel.sendEvent(LoginFailureState.instance);
                return Unit.INSTANCE;
        }
    }
}
