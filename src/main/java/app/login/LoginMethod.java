package app.login;

/**
 * A login method of the client setting, which the client may have switched on or off.
 */
public interface LoginMethod {
    boolean isEnabled();
}
