package push;

import app.di.AccountSession;
import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

/**
 * Listener of /notification/register: once the server took the token, the session keeps it (and
 * the device id it was registered for), so a later "fake_" placeholder is replaced by it. A
 * failure keeps the old token.
 */
public final class RegisterTokenCallback implements ApiCallback {
    public final String token;
    public final AccountSession session;
    public final String deviceUniqueId;

    public RegisterTokenCallback(String token, AccountSession session, String deviceUniqueId) {
        this.token = token;
        this.session = session;
        this.deviceUniqueId = deviceUniqueId;
    }

    @Override
    public void onResult(Object obj) {
        synchronized (session) {
            session.notificationToken = token;
            session.deviceUniqueId = deviceUniqueId;
            session.preferences.edit().putString("notificationToken", token)
                    .putString("deviceUniqueId", deviceUniqueId).apply();
        }
    }

    @Override
    public void onError2(ApiException apiException) {
    }
}
