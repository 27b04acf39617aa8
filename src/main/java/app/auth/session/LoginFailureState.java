package app.auth.session;

/**
 * Field-less LoginState singleton; LoginEffectRunnable sends it for unmatched actions.
 */
public final class LoginFailureState implements LoginState {
    public static final LoginFailureState instance = new LoginFailureState();
}
