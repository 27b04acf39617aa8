package client.plugins;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.ViewHost;

/**
 * Single-method hook that receives the request's ViewHost and a continuation, so it may suspend.
 */
public interface RequestInterceptor {
    Object intercept(ViewHost viewHost, ContinuationImpl continuation);
}
