/*
 * Runs one of two actions on a LoginViewModel, chosen by kind, and always returns Unit.
 */
package app.auth2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.auth4.AuthManager;

public final class LoginSubmitAction implements Function0 {
    public final LoginViewModel owner;
    public final int kind;

    public LoginSubmitAction(LoginViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Reads the email and password state values when invoked, not at construction, so the
            // event carries what is in the fields at that moment.
            case 0: {
                LoginViewModel auth = this.owner;
                String email = (String) auth.getEmailState().getValue();
                String password = (String) auth.getPasswordState().getValue();
                boolean firstLogin = auth.getFirstLogin();
                auth.sendEvent(new DoEmailLoginEvent(email, password, firstLogin));
                break;
            }
            // Any kind other than 0 ends here and nulls the user, timestamp and refresh key on the
            // view model's AuthManager.
            default: {
                AuthManager authManager = this.owner.getSessionRepository();
                authManager.currentUser = null;
                authManager.timestamp = null;
                authManager.refreshKey = null;
            }
        }
        return Unit.INSTANCE;
    }
}
