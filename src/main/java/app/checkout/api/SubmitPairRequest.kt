/*
 * Runs one queryPayResult lookup as a suspending no-argument function and returns the api's
 * Result.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result

class SubmitPairRequest(private val apiHolder: ApiHolder, private val userId: String, private val hashToken: String) : suspend () -> Result<Any?> {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        // userId goes first and hashToken second; the cast throws ClassCastException if api is not
        // a PaymentApi.
        return (apiHolder.api as PaymentApi).queryPayResult(userId, hashToken)
    }
}
