/*
 * Runs one queryPaymentStatus lookup as a suspending no-argument function and hands back the api's
 * Result unchanged.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result

class SubmitPairAltRequest(private val apiHolder: ApiHolder, private val salt: String, private val source: String) : suspend () -> Result<Any?> {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        // Argument order matters here: salt is passed first and source second.
        return (apiHolder.api as PaymentApi).queryPaymentStatus(salt, source)
    }
}
