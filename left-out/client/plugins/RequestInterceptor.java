// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.ViewHost;

/**
 * Single-method hook that receives the request's ViewHost and a continuation, so it may suspend.
 */
public interface RequestInterceptor {
    Object intercept(ViewHost viewHost, ContinuationImpl continuation);
}
