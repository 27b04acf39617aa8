/*
 * Holds the suspended state for AuthStateHandler.process. On resume it stores the value in result,
 * sets the sign bit of label and re-enters process, passing null and itself.
 */
package app.auth5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerDelegateContinuation extends ContinuationImpl {

    public int label;
    public final AuthStateHandler handler;
    public Object result;

    public OwnerDelegateContinuation(AuthStateHandler authStateHandler, Continuation continuation) {
        super(continuation);
        this.handler = authStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is ORed in, so only the top bit changes and the lower bits of label
        // keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, this);
    }
}
