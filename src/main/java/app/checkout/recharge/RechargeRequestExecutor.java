/*
 * Sends recharge requests through a PaymentApi and TokenRefreshRetrier. sendRequest first sets the
 * authentication and user id on the service. It then hands a KeyedRequestContinuation for the URL
 * to sendWithRetry, tagged RequestType.RECHARGE. runRequest uses the retrier's default runner.
 */
package app.checkout.recharge;

import app.checkout.api.PaymentApi;
import app.network2.RequestType;
import app.network2.TokenRefreshRetrier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.lorrara.checkout.android.model.CoResult;
import com.lorrara.checkout.android.model.Result;
import com.lorrara.checkout.sdk.RequestAuthentication;

public final class RechargeRequestExecutor implements RechargeRequestService {
    public final PaymentApi service;

    public RechargeRequestExecutor(PaymentApi service) {
        this.service = service;
    }

    /** TokenRefreshRetrier's request runner (a Kotlin interface default, which Java implementers name). */
    @Override
    public final <T> Object runRequest(RequestType type, Function1<? super Continuation<? super Boolean>, ? extends Object> refresh,
                                       Function1<? super Continuation<? super Result<? extends T>>, ? extends Object> request,
                                       Continuation<? super CoResult<? extends T>> continuation) {
        return TokenRefreshRetrier.DefaultImpls.runRequest(this, type, refresh, request, continuation);
    }

    @Override
    public final Object sendRequest(String url, RequestAuthentication authentication, String userId, Continuation continuation) {
        // Authentication is set on the shared service before the retry call starts, so it is
        // already in place when sendWithRetry begins.
        this.service.setAuthentication(authentication, userId);
        return TokenRefreshRetrier.Companion.sendWithRetry(this, RequestType.RECHARGE, new KeyedRequestContinuation(this, url), continuation);
    }
}
