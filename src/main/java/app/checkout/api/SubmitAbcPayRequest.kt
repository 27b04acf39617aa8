package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitAbcPayRequest(private val apiHolder: ApiHolder, private val oid: String, private val channel: String) {
    suspend fun getStoredKey(): String? {
        // oid becomes txId and channel becomes txInfo; payType and appType are fixed ABC_PAY
        // values.
        return (apiHolder.api as PaymentApi).manualPayAbc(
            ManualPayRequestBody(txId = oid, txInfo = channel, payType = "ABC_PAY", appType = "ABC_PAY_APP")
        )
    }
}
