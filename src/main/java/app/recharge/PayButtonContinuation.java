/*
 * Holds resume state for RechargeFlow.payWithButton, with slots for a PaymentButton, a timestamp
 * and an amount that this class never writes. On resume it stores the result, sets the flags sign
 * bit and re-enters payWithButton with itself.
 */
package app.recharge;

import com.lorrara.checkout.android.model.pay.PaymentButton;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayButtonContinuation extends ContinuationImpl {
    public PaymentButton button;
    public int flags;
    public Object invokeResult;
    public final RechargeFlow owner;
    public long timestamp;
    public long amount;

    public PayButtonContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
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
