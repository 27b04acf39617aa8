/*
 * Records the login_client_member stage when the account allows user login and has a bound user.
 * Otherwise it watches notifications in viewModelScope, feeding each to a LoginFlow collector, and
 * returns without waiting.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.order.model.ClientMemberAccount
import kotlinx.coroutines.launch
import app.auth.LoginFlow as LoginFlowCollector

internal suspend fun LoginViewModel.RestoreLoginJob(clientMemberAccount: ClientMemberAccount) {
    if (clientMemberAccount.allowUserLogin && clientMemberAccount.bindUserId != null) {
        this.sessionRepository.saveLoginStage("login_client_member")
    } else {
        viewModelScope.launch {
            notificationRepository.observeNotifications().collect(LoginFlowCollector(this@RestoreLoginJob, 1))
        }
    }
}
