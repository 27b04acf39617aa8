/*
 * Finishes a successful login. It saves the account as the session, clears the token's session,
 * stores invitationRepository's current time, sets logged to true, and then emits GoGo.
 */
package app.auth3

import app.order.model.AccountInfo
import com.lorrara.android.data.model.OAuthToken

internal class SaveOAuthTokenContinuation(private val viewModel: LoginViewModel, private val userInfo: AccountInfo, private val token: OAuthToken) {
    suspend operator fun invoke() {
        viewModel.authManager.saveSession(userInfo)
        viewModel.authManager.clearSession(token)
        viewModel.timestamp = viewModel.invitationRepository.now()
        viewModel.reduce { logged(true) }
        viewModel.emitEffect { GoGo }
    }
}
