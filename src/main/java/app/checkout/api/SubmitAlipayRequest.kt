/*
 * Sends one manual Alipay payment through manualPayAli, run as a suspending no-argument function
 * that returns the api's Result.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitAlipayRequest(private val apiHolder: ApiHolder, private val oid: String, private val txt: String) : suspend () -> Result<Any?> {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        // oid becomes paymentSlipId and txt becomes paymentMethodId, with the ALIPAY type and
        // ALIPAY_APP scene fixed.
        return (apiHolder.api as PaymentApi).manualPayAli(
            ManualPayRequestBody(paymentSlipId = oid, paymentMethodId = txt, paymentMethodType = "ALIPAY", paymentScene = "ALIPAY_APP")
        )
    }
}
