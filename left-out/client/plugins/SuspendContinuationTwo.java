// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import app.http.HttpResponseBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Keeps the iterator, response and index across suspensions of LoginPage.validateResponse. A
 * resumed call continues from them, and the callee's result is returned as-is.
 */
public final class SuspendContinuationTwo extends ContinuationImpl {
    public int label;
    public Object result;
    public Iterator iterator;
    public HttpResponseBase response;
    public int index;

    public SuspendContinuationTwo(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return LoginPage.validateResponse(null, null, this);
    }
}
