/*
 * A suspend callback that ignores the status result it receives and only restarts the payment flow
 * through runPaymentFlow.
 */
package app.checkout.pay

import com.lorrara.checkout.android.model.pay.PaymentAndManualPayStatusResult
import app.checkout.pay.PaymentFlow as PayFlow

internal class PayResumeWaiter(private val payFlow: PayFlow) : suspend (PaymentAndManualPayStatusResult) -> Unit {
    override suspend fun invoke(result: PaymentAndManualPayStatusResult) {
        payFlow.runPaymentFlow()
    }
}
