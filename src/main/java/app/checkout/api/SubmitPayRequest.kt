/*
 * Sends a pay request whose body is built from auth alone, run as a suspending no-argument
 * function returning the api's Result.
 */
package app.checkout.api

import app.core.ApiHolder
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.pay.request.PayRequestBody

class SubmitPayRequest(private val apiHolder: ApiHolder, private val auth: String) : suspend () -> Result<Any?> {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Result<Any?> {
        return (apiHolder.api as PaymentApi).pay(PayRequestBody(auth))
    }
}
