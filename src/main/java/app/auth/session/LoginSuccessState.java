package app.auth.session;

/**
 * Field-less LoginState singleton; LoginEffectRunnable sends it for action 0.
 */
public final class LoginSuccessState implements LoginState {
    public static final LoginSuccessState instance = new LoginSuccessState();
}
