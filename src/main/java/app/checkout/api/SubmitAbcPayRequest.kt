/*
 * Sends one manual ABC_PAY payment through manualPayAbc, run as a suspending no-argument function
 * that returns the api's Result.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody

class SubmitAbcPayRequest(private val apiHolder: ApiHolder, private val oid: String, private val channel: String) : suspend () -> Result<Any?> {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        // oid fills paymentSlipId and channel fills paymentMethodId, while the type and scene
        // strings are fixed for this channel.
        return (apiHolder.api as PaymentApi).manualPayAbc(
            ManualPayRequestBody(paymentSlipId = oid, paymentMethodId = channel, paymentMethodType = "ABC_PAY", paymentScene = "ABC_PAY_APP")
        )
    }
}
