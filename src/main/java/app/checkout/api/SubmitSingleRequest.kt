package app.checkout.api

import app.core.ApiHolder

class SubmitSingleRequest(private val apiHolder: ApiHolder, private val defaultList: String) {
    suspend fun getStoredKey(): String? {
        // The result may be null, and the cast throws unless api is a PaymentApi.
        return (apiHolder.api as PaymentApi).queryDirectResult(defaultList)
    }
}
