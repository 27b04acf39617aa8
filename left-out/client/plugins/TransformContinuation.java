// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for CartResultHandler.handle. Resuming calls back into the same handler
 * instance that was passed at construction.
 */
public final class TransformContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CartResultHandler handler;

    public TransformContinuation(CartResultHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
