/*
 * Logs out through the AuthManager as a suspending step.
 */
package app.login

import app.auth4.AuthManager

suspend fun AuthManager.SessionRefreshStep() {
    logout()
}
