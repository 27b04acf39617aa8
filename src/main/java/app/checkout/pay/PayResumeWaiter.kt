package app.checkout.pay

import com.lorrara.checkout.android.model.pay.PaymentAndManualPayStatusResult

internal class PayResumeWaiter(private val payFlow: PayFlow) : suspend (PaymentAndManualPayStatusResult) -> Unit {
    /**
     * Ignores the result and always reruns the payment flow.
     */
    override suspend fun invoke(result: PaymentAndManualPayStatusResult) {
        payFlow.runPaymentFlow()
    }
}
