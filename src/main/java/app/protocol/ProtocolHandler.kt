package app.protocol

import app.checkout.CheckoutSdk
import app.checkout.lambda.LambdaDispatcher as TaggedCallback
import app.checkout.sdk.CheckoutSdk as CheckoutSession
import app.checkout2.RefreshAuth
import app.network2.RequestType
import com.lorrara.checkout.sdk.RequestAuthentication
import io.ktor.client.request.HttpRequestBuilder as ViewHost
import io.ktor.client.request.headers
import io.ktor.http.HeadersBuilder

/**
 * Base of the checkout API: holder is the request authentication and payload the language that
 * applyRequestType puts into the headers of each request.
 */
abstract class ProtocolHandler {

    // selects which of the merged behaviours this instance uses
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var holder: Any? = null

    constructor() {
        kind = 0
    }

    val authentication: Any? get() = holder

    val language: Any? get() = payload

    fun setAuthentication(auth: RequestAuthentication, language: String) {
        holder = auth
        payload = language
    }

    /**
     * Returns false and changes nothing when there is no pending request or handle() returns null.
     * A null holder skips the token but still updates the client id and secret.
     */
    suspend fun refreshSsoToken(): Boolean {
        val pending = CheckoutSession.pendingRequest ?: return false
        val config = pending.handle() as RefreshAuth? ?: return false
        val auth = holder as RequestAuthentication?
        auth?.let {
            it.ssoToken = config.ssoToken
        }
        CheckoutSdk.instance().clientId = config.clientId
        CheckoutSdk.instance().clientSecret = config.clientSecret
        return true
    }

    fun applyRequestType(viewHost: ViewHost, type: RequestType) {
        @Suppress("UNCHECKED_CAST")
        viewHost.headers(TaggedCallback(this, type, 26) as HeadersBuilder.() -> Unit)
    }
}
