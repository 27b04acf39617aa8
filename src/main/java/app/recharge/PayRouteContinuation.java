/*
 * Holds resume state for RechargeFlow.queryRechargeResult. On resume it stores the result, sets
 * the sign bit of flags and re-enters queryRechargeResult with null and itself; helper is not
 * written here.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayRouteContinuation extends ContinuationImpl {
    public RechargeFlow helper;
    public int flags;
    public Object invokeResult;
    public final RechargeFlow owner;

    public PayRouteContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.queryRechargeResult(null, this);
    }
}
