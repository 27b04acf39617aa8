/*
 * Fetches the access token, empty if absent, and collects the verification-code flow through
 * LoginFlowHandler.
 */
package app.login4

import app.checkout3.LoginFlowHandler

internal suspend fun SessionViewModel.saveToken(sessionId: String) {
    val accessToken = sessionRepository.awaitState()?.accessToken.orEmpty()
    tokenStore.sendVerificationCode(accessToken).collect(LoginFlowHandler(this, sessionId, 4))
}
