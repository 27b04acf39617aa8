package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitWechatRequest(private val apiHolder: ApiHolder, private val oid: String, private val inf: String) {
    suspend fun getStoredKey(): String? {
        // oid becomes txId and inf becomes txInfo; types are fixed to WECHAT_PAY and WECHAT_APP.
        return (apiHolder.api as PaymentApi).manualPayWx(
            ManualPayRequestBody(txId = oid, txInfo = inf, payType = "WECHAT_PAY", appType = "WECHAT_APP")
        )
    }
}
