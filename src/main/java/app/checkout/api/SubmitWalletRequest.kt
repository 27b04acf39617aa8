package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitWalletRequest(private val apiHolder: ApiHolder, private val oid: String, private val txt: String) {
    suspend fun getStoredKey(): String? {
        // Shares payType WALLET with SubmitWalletH5Request, but uses appType WALLET_DIRECT,
        // manualPayEmpty and no returnUrl.
        return (apiHolder.api as PaymentApi).manualPayEmpty(
            ManualPayRequestBody(txId = oid, txInfo = txt, payType = "WALLET", appType = "WALLET_DIRECT")
        )
    }
}
