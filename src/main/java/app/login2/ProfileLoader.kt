/*
 * Suspending callback that logs out through AuthManager and ignores the given scope.
 */
package app.login2

import app.auth4.AuthManager
import kotlinx.coroutines.CoroutineScope

class ProfileLoader(private val source: AuthManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.logout()
    }
}
