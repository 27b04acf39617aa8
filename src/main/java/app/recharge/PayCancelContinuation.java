/*
 * Holds resume state for RechargeFlow.fetchRechargeConfig. On resume it keeps the result, sets the
 * flags sign bit and calls fetchRechargeConfig(false, this) through the final owner2; the mutable
 * owner and isCancelled are not written here.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayCancelContinuation extends ContinuationImpl {
    public boolean isCancelled;
    public int flags;
    public RechargeFlow owner;
    public final RechargeFlow owner2;
    public Object invokeResult;

    public PayCancelContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner2.fetchRechargeConfig(false, this);
    }
}
