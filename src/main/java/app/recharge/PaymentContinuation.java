/*
 * Holds resume state for RechargeViewModel.handleCloseDesk$app. On resume it stores the result,
 * sets the sign bit of flags and re-enters that method with null and itself as the continuation.
 */
package app.recharge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public int flags;
    public Object invokeResult;
    public final RechargeViewModel owner;

    public PaymentContinuation(RechargeViewModel rechargeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handleCloseDesk$app(null, this);
    }
}
