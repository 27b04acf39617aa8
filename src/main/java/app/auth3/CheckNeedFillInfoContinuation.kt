/*
 * Decides the next step after an account lookup for a given token. When there is no user, or its
 * state is not closed-or-opening, the account is saved as the session and the fill-info effect is
 * emitted. Otherwise only the token's session is cleared and the user-state effect is emitted.
 */
package app.auth3

import androidx.lifecycle.viewModelScope
import app.order.model.AccountInfo
import app.user.isClosedOrOpening
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.launch

internal class CheckNeedFillInfoContinuation(private val viewModel: LoginViewModel, private val token: OAuthToken) {
    suspend operator fun invoke(accountInfo: AccountInfo) {
        val user = accountInfo.user
        if (user == null || !user.state.isClosedOrOpening()) {
            viewModel.authManager.saveSession(accountInfo)
            viewModel.authManager.clearSession(token)
            // A missing join value counts as no fill-info needed.
            val needFillInfo = viewModel.joinData.value?.needFillInfo() ?: false
            // Launched in viewModelScope, so invoke can return before this emit runs.
            viewModel.viewModelScope.launch { viewModel.emitEffect { GoFillInfo(needFillInfo) } }
        } else {
            viewModel.authManager.clearSession(token)
            viewModel.emitEffect { GoUserStateEffect(user) }
        }
    }
}
