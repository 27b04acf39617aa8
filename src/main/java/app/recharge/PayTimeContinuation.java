/*
 * A second resume state for RechargeFlow.payWithButton, laid out with first, second and helper
 * instead of a button. On resume it stores the result, sets the flags sign bit and re-enters
 * payWithButton with itself.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayTimeContinuation extends ContinuationImpl {
    public long first;
    public RechargeFlow helper;
    public int flags;
    public Object invokeResult;
    public final RechargeFlow owner;
    public long second;

    public PayTimeContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.payWithButton(0L, 0L, null, this);
    }
}
