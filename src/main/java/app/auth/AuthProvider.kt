package app.auth

import app.balancesdk.AuthInfo
import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.coroutines.runBlocking

/** Hands the checkout SDK the host's auth: [refresh] asks the host again and answers its SSO token. */
class AuthProvider(private val requestAuth: suspend () -> AuthInfo) {
    fun refresh(): RequestAuthentication = runBlocking { RequestAuthentication(requestAuth().token) }
}
