/*
 * Holds resume state for RechargeFlow.preLaunchRecharge. On resume it stores the result, sets the
 * sign bit of flags and re-enters preLaunchRecharge with itself; value is not written here.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayFlowContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public Object invokeResult;
    public final RechargeFlow owner;

    public PayFlowContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.invokeResult = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.preLaunchRecharge(this);
    }
}
