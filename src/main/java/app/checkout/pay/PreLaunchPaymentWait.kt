/*
 * Creates a payment slip, then polls the payment detail for as long as handlePayResult keeps
 * returning QUERY. It returns the latest result on MANUAL_PAY and null otherwise.
 */
package app.checkout.pay

import com.lorrara.checkout.android.model.pay.PayResult
import com.lorrara.checkout.core.android.log.SdkLog
import app.network2.DelayConfig
import kotlinx.coroutines.delay

/**
 * Creates the payment slip, then keeps querying the payment detail
 * as long as the handled result asks for "QUERY".
 */
internal suspend fun PaymentFlow.preLaunchPaymentWait(): PayResult? {
    SdkLog.logInfo("preLaunchPayment:: in withTimeout")
    var payResult = createPaymentSlip() as PayResult?
    SdkLog.logInfo("preLaunchPayment:: after payPaymentSlips [$payResult]")
    var next = payResult?.let {
        handlePayResult(it)
    }
    // A null result from creating or querying makes next null, which ends the loop with null. Any
    // other instruction also returns null.
    while (next != null) {
        when (next) {
            "QUERY" -> {
                // Each poll waits for the result's own queryTimeInterval and falls back to
                // DelayConfig.queryInterval.
                delay(payResult?.queryTimeInterval ?: DelayConfig.queryInterval)
                payResult = queryPaymentDetail()
                next = payResult?.let {
                    handlePayResult(it)
                }
            }

            "MANUAL_PAY" -> {
                return payResult
            }

            else -> {
                return null
            }
        }
    }
    return null
}
