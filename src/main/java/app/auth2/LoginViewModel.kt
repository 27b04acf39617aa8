/*
 * Holds the email-login screen's state on top of the base login view model: the flag and email
 * read from SavedStateHandle, an editable email state, and session values taken from AuthManager.
 * handleEvent casts each event to AuthRequest and launches one of two jobs in viewModelScope,
 * chosen by firstLogin.
 */
package app.auth2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.AuthRequest
import app.auth.LoginViewModel as BaseLoginViewModel
import app.auth.LoginWithQrCodeJob
import app.auth.TrackLoginEventJob
import app.auth.repository.AuthRepository
import app.errors.EventListener as UiEvent
import app.checkout.ui.NotificationRepository
import app.cart.detail.nullToEmpty
import app.cart.detail.requireStateBoolean
import app.cart.detail.requireStateString
import app.navigation2.AuthorizedApiFactory
import app.repo.GraphqlRequests
import app.auth4.AuthManager
import app.auth4.ScanResult
import survey.LorraraRepository as UserRepository
import kotlinx.coroutines.launch

class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    authRepository: AuthRepository,
    sessionRepository: AuthManager,
    graphqlRequests: GraphqlRequests,
    notificationRepository: NotificationRepository,
    userRepository: UserRepository,
    authorizedApiFactory: AuthorizedApiFactory
) : BaseLoginViewModel(authRepository, sessionRepository, graphqlRequests, notificationRepository, userRepository, authorizedApiFactory) {
    val firstLogin: Boolean = savedStateHandle.requireStateBoolean("first_login")
    val email: String = savedStateHandle.requireStateString("email").nullToEmpty()
    /**
     * Starts from email but is separate state, so edits change emailState while email keeps the
     * saved value.
     */
    val emailState: MutableState<String> = mutableStateOf(email)
    /**
     * These three are read once when the view model is built; later changes in sessionRepository
     * are not seen here.
     */
    val session: ScanResult? = sessionRepository.scanResult
    val userId: Long? = sessionRepository.userId
    val memberId: String? = sessionRepository.memberId

    override fun handleEvent(event: UiEvent) {
        // Any UiEvent that is not an AuthRequest throws ClassCastException here.
        val loginEvent = event as AuthRequest
        // firstLogin is fixed at construction, so every event handled by one instance takes the
        // same branch.
        if (firstLogin) {
            viewModelScope.launch {
                LoginWithQrCodeJob(loginEvent)
            }
        } else {
            viewModelScope.launch {
                TrackLoginEventJob(loginEvent)
            }
        }
    }
}

/** The DI graph's name for the email login's view model (SwitchingProvider 27). */
typealias LoginViewModel2 = LoginViewModel
