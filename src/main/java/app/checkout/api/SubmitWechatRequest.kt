/*
 * Sends one manual WeChat payment through manualPayWx, run as a suspending no-argument function
 * returning the api's Result.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitWechatRequest(private val apiHolder: ApiHolder, private val oid: String, private val inf: String) : suspend () -> Result<Any?> {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        // oid fills paymentSlipId and inf fills paymentMethodId, with the WECHAT_PAY type and
        // WECHAT_APP scene fixed.
        return (apiHolder.api as PaymentApi).manualPayWx(
            ManualPayRequestBody(paymentSlipId = oid, paymentMethodId = inf, paymentMethodType = "WECHAT_PAY", paymentScene = "WECHAT_APP")
        )
    }
}
