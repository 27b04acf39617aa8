/*
 * Saves a new token through the config cast to SessionManager, blocking the calling thread until
 * saveToken returns.
 */
package app.auth6

import app.auth4.SessionManager
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.runBlocking
import network.auth.AuthInterceptor

fun AuthInterceptor.replaceToken(newToken: OAuthToken) = runBlocking {
    val sessionManager = config as SessionManager
    sessionManager.saveToken(newToken)
}
