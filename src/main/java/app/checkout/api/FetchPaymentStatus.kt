/*
 * Wraps one refreshSsoToken call as a suspending no-argument function that yields its Boolean.
 */
package app.checkout.api

import app.core.ApiHolder
import app.protocol.ProtocolHandler

class FetchPaymentStatus(private val apiHolder: ApiHolder) : suspend () -> Boolean {
    override suspend fun invoke() = getStoredKey()

    suspend fun getStoredKey(): Boolean {
        // Throws ClassCastException unless the held api is a PaymentApi; it is then used through
        // its ProtocolHandler type.
        val api: ProtocolHandler = apiHolder.api as PaymentApi
        return api.refreshSsoToken()
    }
}
