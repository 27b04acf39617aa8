/*
 * Carries the state of a suspended FlowCollector.emit call. On resumption it saves the result,
 * sets the sign bit of label and re-enters emit on owner with a null value and itself.
 */
package app.order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends ContinuationImpl {
    public final FlowCollector owner;

    public int label;

    public Object result;

    public ResultContinuation(FlowCollector owner,
                              Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the low 31 bits, so label 2 becomes -2147483646.
        this.label = (this.label | Integer.MIN_VALUE);
        return owner.emit(null, this);
    }
}
