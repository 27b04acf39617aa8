/*
 * Continuation frame that, on resume, stores the result and calls PaymentApi.checkRechargeTerms
 * again with null and itself.
 */
package app.checkout.recharge;

import app.checkout.api.PaymentApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetRechargeTermsContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final PaymentApi service;

    public GetRechargeTermsContinuation(PaymentApi $service, ContinuationImpl $completion) {
        super($completion);
        this.service = $service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks this frame as resumed, following the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.service.checkRechargeTerms(null, this);
    }
}
