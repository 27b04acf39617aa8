/*
 * Queries the manual-pay status of one payment up to three times, then restarts the payment flow
 * unless the payment still reads PAYING. In that case it asks onResult whether to keep waiting. On
 * true, it hands pollPaymentStatus a fresh poller with the same flow, id and callback, so checks
 * repeat in rounds of three.
 */
package app.checkout.pay

import com.lorrara.checkout.android.model.pay.PaymentAndManualPayStatusResult
import com.lorrara.checkout.core.android.log.SdkLog
import app.network2.DelayConfig as PayConfig
import kotlinx.coroutines.delay
import app.checkout.pay.PaymentFlow as PayFlow
import com.lorrara.checkout.android.model.CoResult.Success as ApiSuccess

internal class PayStatusPoller(
    private val payFlow: PayFlow,
    private val payId: String,
    private val onResult: suspend (PaymentAndManualPayStatusResult?) -> Boolean
) : suspend (PaymentAndManualPayStatusResult?) -> Unit {
    override suspend fun invoke(result: PaymentAndManualPayStatusResult?) {
        var lastResult: PaymentAndManualPayStatusResult? = null
        // A failed response skips the delay, so a run of failures uses up all three attempts
        // without pausing.
        for (index in 0 until 3) {
            val response = payFlow.repository.queryPaymentStatus(payFlow.requestParam.paymentSlipId, payId)
            lastResult = response.data
            if (response is ApiSuccess) {
                // Keep polling only while the manual payment is still in progress
                if (response.data?.manualPay?.status != "PAYING") {
                    break
                }
                delay(PayConfig.pollIntervalMillis)
            }
        }
        // lastResult holds the data of the final query made, whether or not that query succeeded.
        if (lastResult?.manualPay?.status == "PAYING") {
            if (onResult(lastResult)) {
                SdkLog.logInfo("当支付完成之后，检查微信、支付宝、第三方钱包手动支付状态")
                payFlow.pollPaymentStatus(payId, PayStatusPoller(payFlow, payId, onResult))
            } else {
                payFlow.runPaymentFlow()
            }
        } else {
            payFlow.runPaymentFlow()
        }
    }
}
