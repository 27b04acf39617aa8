package app.session2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.RouteController
import app.auth4.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SessionViewModel(val sessionRepository: AuthManager) : ViewModel() {
    fun refreshSession() {
        // The refresh runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch { SessionRefreshJob(this@SessionViewModel) }
    }

    /** Set once the account page is to close (its screen leaves when it reads true). */
    val closed = MutableStateFlow(false)

    fun close() {
        closed.value = true
    }

    /** Leaves the page that [controller] shows (the countdown banner's close): the deleted account's session ends (refreshSession). */
    fun dismiss(controller: RouteController) {
        controller.popBackStack()
        refreshSession()
    }

    /** The user is logged in. */
    suspend fun isSessionValid(): Boolean = sessionRepository.isLoggedIn

    /** The user is logged in with a client member account. */
    suspend fun isClientSessionValid(): Boolean =
        isSessionValid() && sessionRepository.session.accountInfoFlow.firstOrNull()?.clientMember != null

    /** The stored account has a user account. */
    suspend fun hasUserAccount(): Boolean = sessionRepository.session.accountInfoFlow.firstOrNull()?.user != null
}
