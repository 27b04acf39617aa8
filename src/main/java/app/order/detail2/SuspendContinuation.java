/*
 * Holds the resume state of a suspended OrderEventCollector.emit call and re-enters emit once the
 * awaited result arrives.
 */
package app.order.detail2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final OrderEventCollector owner;
    public Object result;
    public int label;

    public SuspendContinuation(OrderEventCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit while keeping the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
