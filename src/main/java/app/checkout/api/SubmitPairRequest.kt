package app.checkout.api

import app.core.ApiHolder

class SubmitPairRequest(private val apiHolder: ApiHolder, private val userId: String, private val hashToken: String) {
    suspend fun getStoredKey(): String? {
        // userId goes first and hashToken second; both are Strings, so a swap still compiles.
        return (apiHolder.api as PaymentApi).queryPayResult(userId, hashToken)
    }
}
