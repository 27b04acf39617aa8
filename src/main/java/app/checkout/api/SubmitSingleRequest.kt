/*
 * Runs one queryDirectResult lookup with defaultList as a suspending no-argument function
 * returning the api's Result.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result

class SubmitSingleRequest(private val apiHolder: ApiHolder, private val defaultList: String) : suspend () -> Result<Any?> {
    /**
     * invoke only forwards to getStoredKey, so both entries make the same call.
     */
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        return (apiHolder.api as PaymentApi).queryDirectResult(defaultList)
    }
}
