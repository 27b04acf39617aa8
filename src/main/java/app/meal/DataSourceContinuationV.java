package app.meal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Saved state of a suspended emit call on this$0. Resuming stores the result and re-enters emit with
 * this object.
 */
public final class DataSourceContinuationV extends ContinuationImpl {
    public Object result;
    public final FlowCollector this$0;
    public int label;

    public DataSourceContinuationV(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
