/*
 * Holds the suspended state for AuthStateHandler.process. When resumed, it keeps the incoming
 * value in result, marks label's top bit and calls process again with null and this continuation.
 */
package app.auth5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {

    public int label;
    public final AuthStateHandler handler;
    public Object result;

    public OwnerResumeContinuation(AuthStateHandler authStateHandler, Continuation continuation) {
        super(continuation);
        this.handler = authStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR only sets the sign bit. For example, a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, this);
    }
}
