package app.di;

import com.lorrara.android.common.beans.OAuthToken;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

/**
 * Takes the answer of a token refresh: a new token goes into the session, a failure leaves the
 * session expired. Either way the requests waiting on the refresh go on.
 */
public final class TokenLoginCallback implements ApiCallback {
    public final AccountSession session;

    public TokenLoginCallback(AccountSession session) {
        this.session = session;
    }

    @Override
    public void onResult(Object obj) {
        session.saveToken((OAuthToken) obj, true);
    }

    @Override
    public void onError2(ApiException apiException) {
        synchronized (session) {
            if (session.refreshLatch != null) session.refreshLatch.countDown();
        }
    }
}
