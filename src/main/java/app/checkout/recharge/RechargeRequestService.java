/*
 * Extends TokenRefreshRetrier with one continuation-taking request method that receives a URL,
 * authentication and user id.
 */
package app.checkout.recharge;

import app.network2.TokenRefreshRetrier;
import kotlin.coroutines.Continuation;
import com.lorrara.checkout.sdk.RequestAuthentication;

public interface RechargeRequestService extends TokenRefreshRetrier {
    Object sendRequest(String url, RequestAuthentication authentication, String userId, Continuation continuation);
}
