package app.brivora.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended load call between resumes.
 */
public final class OrderLoadContinuation extends ContinuationImpl {
    public final BillTipListener store;

    public OrderLoadContinuation(BillTipListener store, ContinuationImpl $completion) {
        super($completion);
        this.store = store;
    }

    public Object result;
    public int label;
    public i4.d_2 response;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.store.load(this);
    }
}
