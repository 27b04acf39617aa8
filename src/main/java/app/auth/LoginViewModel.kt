/*
 * Holds the dependencies and Compose state that the login job extension functions read and act on.
 * The jobs check tokenState first and, when it is set, go through loginWithToken instead of their
 * own request.
 */
package app.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.EMPTY_RESULT
import app.navigation2.AuthorizedApiFactory as BannerAdapter
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.ViewState as UiState
import app.repo.GraphqlRequests
import app.tokenlogin.TokenLoginCollector
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.launch
import survey.LorraraRepository

abstract class LoginViewModel(
    val api: AuthRepository,
    val sessionRepository: AuthManager,
    val graphqlRequests: GraphqlRequests,
    val notificationRepository: NotificationRepository,
    val lorraraRepository: LorraraRepository,
    val oauthRepository: BannerAdapter
) : BaseViewModel<EventListener, UiState, Event>() {
    /**
     * When non-null, LoginWithQrCodeJob and TrackLoginEventJob log in with this token instead of
     * sending their own request.
     */
    val tokenState: MutableState<OAuthToken?> = mutableStateOf(null)

    /**
     * Starts empty; passwordState exposes this same state object.
     */
    val textState: MutableState<String> = mutableStateOf("")

    /** The login jobs' name for [lorraraRepository] (the member binding, LoginSuspendAction). */
    val settings: LorraraRepository get() = lorraraRepository

    /** The login collectors' name for [sessionRepository]. */
    val authManager: AuthManager get() = sessionRepository

    /** The email login screen's name for [textState], the password typed. */
    val passwordState get() = textState

    /**
     * Final, so every subclass starts from a LoginState built around EMPTY_RESULT.
     */
    final override fun buildState(): UiState {
        return LoginState(EMPTY_RESULT)
    }

    /**
     * Returns at once; the check runs in a coroutine in viewModelScope.
     */
    fun loginWithToken(tokenV2: OAuthToken, rememberMe: Boolean) {
        viewModelScope.launch {
            // Checks the access token by GraphQL and lets TokenLoginCollector handle the result
            // with rememberMe and the full token.
            graphqlRequests.checkToken(tokenV2.accessToken).collect(TokenLoginCollector(this@LoginViewModel, rememberMe, tokenV2, 1))
        }
    }
}
