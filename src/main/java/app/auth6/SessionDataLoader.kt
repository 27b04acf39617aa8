/*
 * Casts the interceptor's config to SessionManager and returns the first value of its tokenPrefs
 * flow, read on IO.
 */
package app.auth6

import app.auth4.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import network.auth.AuthInterceptor

suspend fun AuthInterceptor.loadTokenPrefs() = withContext(Dispatchers.IO) {
    val sessionManager = config as SessionManager
    sessionManager.tokenPrefs.first()
}
