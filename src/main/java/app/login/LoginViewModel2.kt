/*
 * Drives the login screen. It holds sheet and loading flags as Compose state, turns each incoming
 * event into a coroutine in viewModelScope, and updates its ClientState through reduce. A logout
 * starts as soon as the view model is created. login enables the OTP controller, waits on the auth
 * manager's state and then records the login stage.
 */
package app.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.navigation2.AuthorizedApiFactory
import androidx.compose.material3.SheetValue
import survey.SurveyRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LoginViewModel2(
    val userStore: NotificationRepository,
    val sessionRepository: AuthManager,
    val navigator: SurveyRepository,
    val analytics: AuthorizedApiFactory,
) : BaseViewModel<EventListener, ClientState, Event>() {

    val sheetValue = mutableStateOf(SheetValue.Hidden)

    val isLoading = mutableStateOf(false)

    init {
        viewModelScope.launch { logout(this@LoginViewModel2) }
    }

    /**
     * Each event starts its own coroutine, so events never wait for one another. Both
     * item-selection events submit the event's clientMember.
     */
    override fun handleEvent(event: EventListener) {
        when (event) {
            is SelectItem -> viewModelScope.launch { submitLogin(this@LoginViewModel2, event.clientMember) }
            is SelectItemForUserLogin -> viewModelScope.launch { submitLogin(this@LoginViewModel2, event.clientMember) }
            is PageSelectedEvent -> viewModelScope.launch { ForcedRefreshStep(forced = false) }
            RefreshEvent.Logout -> viewModelScope.launch { logout(this@LoginViewModel2) }
            RefreshEvent.Refresh -> viewModelScope.launch { refreshSession(this@LoginViewModel2) }
        }
    }

    override fun buildState(): ClientState = ClientState(null, false, false, null)

    suspend fun login() {
        reduce { enableOtpController() }
        // The result is true only when awaitState returns a non-null value, and it is needed
        // before the state update below.
        val isLoggedIn = runBlocking { synchronizeAccount() }
        if (isLoggedIn) {
            reduce { copy(isSyncAuthorized = true) }
        }
        // The stage is saved whether or not the sync was authorized.
        sessionRepository.saveLoginStage("login")
    }

    /** Whether the account just saved holds a session token (the login is then authorized). */
    suspend fun synchronizeAccount(): Boolean = sessionRepository.awaitState() != null
}
