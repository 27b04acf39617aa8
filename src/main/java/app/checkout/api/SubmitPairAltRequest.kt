package app.checkout.api

import app.core.ApiHolder

class SubmitPairAltRequest(private val apiHolder: ApiHolder, private val salt: String, private val source: String) {
    suspend fun getStoredKey(): String? {
        // salt goes first and source second; both are Strings, so a swap still compiles.
        return (apiHolder.api as PaymentApi).queryPaymentStatus(salt, source)
    }
}
