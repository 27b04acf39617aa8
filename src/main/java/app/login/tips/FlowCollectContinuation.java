/*
 * Resumption frame for a collector's suspending emit: when resumed, it stores the incoming result,
 * sets the top bit of label, and calls the owner's emit again with a null value and itself as the
 * continuation.
 */
package app.login.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public FlowCollectContinuation(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
