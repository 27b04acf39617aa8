/*
 * Suspends on the AuthManager's token fetch and returns its result unchanged.
 */
package app.nav

import app.auth4.AuthManager

class LoadSuspendLambda(
    private val source: AuthManager
) {
    public suspend operator fun invoke(): String? {
        return source.fetchAccessTokenOrEmpty()
    }
}
