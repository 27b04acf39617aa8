/*
 * Holds one suspended PayViewModel.load call between resumes and calls load again when resumed.
 */
package app.brivora.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderLoadContinuation extends ContinuationImpl {
    public final PayViewModel store;

    public OrderLoadContinuation(PayViewModel store, ContinuationImpl $completion) {
        super($completion);
        this.store = store;
    }

    public Object result;
    public int label;
    /**
     * Keeps the Apollo response across the suspension.
     */
    public com.apollographql.apollo.api.ApolloResponse response;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resume for load.
        this.label |= Integer.MIN_VALUE;
        return this.store.load(this);
    }
}
