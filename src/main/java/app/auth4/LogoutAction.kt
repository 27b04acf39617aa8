/*
 * Wraps `AuthManager.logout()` so that callers can invoke it as a function.
 */
package app.auth4

class LogoutAction(@JvmField val manager: AuthManager) {
    suspend operator fun invoke() {
        manager.logout()
    }
}
