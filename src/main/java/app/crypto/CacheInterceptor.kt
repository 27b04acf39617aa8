package app.crypto

import app.auth4.AuthManager
import app.code.CodeClient
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Header interceptor with two modes: kind 4 sends the code client's credentials as the
 * "ClientID" and "ClientSecret" headers; kind 0 sends the signed-in session's Authorization header.
 */
class CacheInterceptor(private val owner: Any, private val kind: Int) : Interceptor {

    constructor(authManager: AuthManager) : this(authManager, 0)

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (kind == 4) {
            val headers = (owner as CodeClient).headers
            builder.header("ClientID", headers.clientId).header("ClientSecret", headers.clientSecret)
        } else {
            // Blocks for the stored token; with none signed in the request goes out without it.
            val authorization = (owner as AuthManager).blockingString()
            if (authorization.isNotEmpty()) builder.header("Authorization", authorization)
        }
        return chain.proceed(builder.build())
    }
}
