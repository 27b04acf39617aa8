package app.auth.session;

/**
 * Field-less LoginState singleton; LoginEffectRunnable sends it for action 1.
 */
public final class LoginCancelState implements LoginState {
    public static final LoginCancelState instance = new LoginCancelState();
}
