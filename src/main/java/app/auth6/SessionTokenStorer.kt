/*
 * Saves the token through the config cast to SessionManager on IO, suspending rather than blocking
 * the caller as replaceToken does.
 */
package app.auth6

import app.auth4.SessionManager
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.auth.AuthInterceptor

suspend fun AuthInterceptor.saveToken(token: OAuthToken) = withContext(Dispatchers.IO) {
    val sessionManager = config as SessionManager
    sessionManager.saveToken(token)
}
