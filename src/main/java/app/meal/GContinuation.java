/*
 * Holds the suspended state of ItemVisibilityScroller.ensureItemVisible. Resuming stores the
 * result, marks label as resumed, and calls ensureItemVisible again with a null first argument and
 * this object, which carries the result and label.
 */
package app.meal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GContinuation extends ContinuationImpl {
    public Object result;
    public final ItemVisibilityScroller this$0;
    public int label;

    public GContinuation(ItemVisibilityScroller itemVisibilityScroller, Continuation continuation) {
        super(continuation);
        this.this$0 = itemVisibilityScroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureItemVisible(null, this);
    }
}
