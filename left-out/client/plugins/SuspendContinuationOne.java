// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for LoginPage.processException. Resuming re-enters that method with this
 * continuation.
 */
public final class SuspendContinuationOne extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendContinuationOne(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The callee's return value is discarded, and Unit is always returned.
        LoginPage.processException(null, null, null, this);
        return Unit.INSTANCE;
    }
}
