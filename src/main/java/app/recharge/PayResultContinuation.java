/*
 * Holds resume state for RechargeFlow.loadTerms. On resume it stores the result, sets the sign bit
 * of flags and re-enters loadTerms with itself as the continuation.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayResultContinuation extends ContinuationImpl {
    public int flags;
    public Object invokeResult;
    public final RechargeFlow owner;

    public PayResultContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadTerms(this);
    }
}
