package app.auth

import androidx.lifecycle.viewModelScope
import app.order.model.ClientMemberAccount
import kotlinx.coroutines.launch

internal suspend fun LoginViewModel.RestoreLoginJob(clientMemberAccount: ClientMemberAccount) {
    // Both conditions are needed; otherwise notifications load in a coroutine this job does not
    // wait for.
    if (clientMemberAccount.allowUserLogin && clientMemberAccount.bindUserId != null) {
        this.sessionRepository.loginAs("login_client_member")
    } else {
        viewModelScope.launch {
            notificationRepository.load().collect(LoginFlowCollector(this@RestoreLoginJob, 1))
        }
    }
}
