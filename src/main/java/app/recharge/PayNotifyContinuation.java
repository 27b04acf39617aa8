/*
 * Holds resume state for RechargeFlow.handleRechargeResult. On resume it stores the result, sets
 * the sign bit of flags and re-enters handleRechargeResult with null, false and itself.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayNotifyContinuation extends ContinuationImpl {
    public int flags;
    public Object invokeResult;
    public final RechargeFlow owner;

    public PayNotifyContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handleRechargeResult(null, false, this);
    }
}
