/*
 * Sends one direct wallet payment through manualPayEmpty, run as a suspending no-argument function
 * returning the api's Result.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitWalletRequest(private val apiHolder: ApiHolder, private val oid: String, private val txt: String) : suspend () -> Result<Any?> {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        // Uses the same WALLET type as the H5 request but the WALLET_DIRECT scene and no
        // returnURL; oid is the slip id and txt the method id.
        return (apiHolder.api as PaymentApi).manualPayEmpty(
            ManualPayRequestBody(paymentSlipId = oid, paymentMethodId = txt, paymentMethodType = "WALLET", paymentScene = "WALLET_DIRECT")
        )
    }
}
