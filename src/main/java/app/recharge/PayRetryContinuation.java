/*
 * Holds resume state for RechargeFlow.startRecharge. On resume it stores the result, sets the sign
 * bit of flags and re-enters startRecharge with itself as the continuation.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayRetryContinuation extends ContinuationImpl {
    public int flags;
    public Object invokeResult;
    public final RechargeFlow owner;

    public PayRetryContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.startRecharge(this);
    }
}
