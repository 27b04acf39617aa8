/*
 * Finishes a client member login: without user login allowed or a bound user id, the account is
 * reloaded with autoLogin; otherwise the session is marked, isLogin set and LoginSuccess sent.
 */
package app.login3

import androidx.lifecycle.viewModelScope
import app.order.model.ClientMemberAccount
import kotlinx.coroutines.launch

suspend fun LoginViewModel.checkLogin(account: ClientMemberAccount) {
    if (!account.allowUserLogin || account.bindUserId == null) {
        viewModelScope.launch { loadAccount(autoLogin = true) }
    } else {
        sessionStore.setRefreshStatus("login_client_member")
        setState { it.copy(isLogin = true) }
        sendEffect { LoginEffect.LoginSuccess }
    }
}
