package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitAlipayRequest(private val apiHolder: ApiHolder, private val oid: String, private val txt: String) {
    suspend fun getStoredKey(): String? {
        // oid becomes txId and txt becomes txInfo; types are fixed to ALIPAY and ALIPAY_APP.
        return (apiHolder.api as PaymentApi).manualPayAli(
            ManualPayRequestBody(txId = oid, txInfo = txt, payType = "ALIPAY", appType = "ALIPAY_APP")
        )
    }
}
