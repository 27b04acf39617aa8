/*
 * Holds resume state for OrderViewModel.fetchToken. On resume it stores the result, sets the sign
 * bit of flags and re-enters fetchToken with itself as the continuation.
 */
package app.order5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public int flags;
    public Object invokeResult;
    public final OrderViewModel owner;

    public QueryContinuation(OrderViewModel orderViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = orderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchToken(this);
    }
}
