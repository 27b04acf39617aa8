/*
 * Holds resume state for RechargeFlow.submitPayments. On resume it stores the result, sets the
 * sign bit of flags and re-enters submitPayments with null and itself as the continuation.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayStepContinuation extends ContinuationImpl {
    public int flags;
    public Object invokeResult;
    public final RechargeFlow owner;

    public PayStepContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.submitPayments(null, this);
    }
}
