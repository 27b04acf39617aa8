/*
 * Sends one manual wallet payment for the H5 jump-checkout scene through manualPayWallet, run as a
 * suspending no-argument function returning the api's Result.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitWalletH5Request(private val apiHolder: ApiHolder, private val tid: String, private val oid: String, private val txi: String) : suspend () -> Result<Any?> {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        // Among these manual requests only this body sets returnURL, taken from txi; tid is the
        // slip id and oid the method id.
        return (apiHolder.api as PaymentApi).manualPayWallet(
            ManualPayRequestBody(paymentSlipId = tid, paymentMethodId = oid, paymentMethodType = "WALLET", paymentScene = "WALLET_JUMP_CHECKOUT_H5", returnURL = txi)
        )
    }
}
