package app.core

import app.checkout.api.PaymentApi
import app.network2.RequestType
import app.network2.TokenRefreshRetrier

/**
 * The checkout SDK's pay repository: holds the PaymentApi that the SDK entry creates (kind 28) and
 * runs its requests through TokenRefreshRetrier.
 */
class ApiHolder(@JvmField val api: Any?, @JvmField val kind: Int) : TokenRefreshRetrier {
    val paymentApi: PaymentApi get() = api as PaymentApi

    suspend fun queryPaymentStatus(paymentSlipId: String, payId: String) =
        runRequest(RequestType.PAY) { paymentApi.queryPaymentStatus(paymentSlipId, payId) }
}
