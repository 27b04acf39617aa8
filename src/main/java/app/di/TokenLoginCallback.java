package app.di;

import com.lorrara.android.common.beans.OAuthToken;

import app.checkout2.PayloadHandler;
import app.dispatch2.ApiCallback;
import com.lorrara.checkout.sdk.RequestAuthentication;
import kotlin.coroutines.Continuation;
import app.dispatch2.ApiException;

/**
 * Takes the answer of a token refresh: a new token goes into the session, a failure leaves the
 * session expired. Either way the requests waiting on the refresh go on.
 */
public final class TokenLoginCallback implements ApiCallback, PayloadHandler {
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

    /** As the checkout SDK's token provider: the session's authorization as the SDK's SSO token. */
    @Override
    public Object handle(Continuation continuation) {
        return new RequestAuthentication(session.authorization);
    }
}
