package app.auth.session

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.cart.detail.requireStateString
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.order.model.AccountInfo
import app.repo.GraphqlRequests
import app.settings.GsonUtils
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The client member's login page after its phone was checked: bind the user and log in, log in and
 * authorize the user (the phone is verified first), or log in as the client member only. The
 * navigation hands over the checked token (JSON) and the phone.
 */
class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: GraphqlRequests,
    val sessionRepository: AuthManager,
    val tracker: GraphqlRequests,
    val authRepository: AuthRepository,
) : BaseViewModel<EventListener, LoginClientState, Event>() {

    val token: OAuthToken = GsonUtils.gson.fromJson(savedStateHandle.requireStateString("token"), OAuthToken::class.java)

    val phone: String = savedStateHandle.get<String>("phone") ?: ""

    /** The login flow's and the screen's names for the session and the state. */
    val authManager: AuthManager get() = sessionRepository
    val loginState get() = uiState

    override fun buildState() = LoginClientState(false)

    override fun handleEvent(event: EventListener) {
        when (event) {
            LoginSuccessState.instance -> viewModelScope.launch { SyncTokenCoroutine(this@LoginViewModel, token).invoke(this) }
            LoginCancelState.instance -> setEffect { ShowUiEvent.instance }
            LoginFailureState.instance -> viewModelScope.launch { RefreshTokenCoroutine(this@LoginViewModel).invoke(this) }
        }
    }

    /** The account the session holds, shown at the top of the page. */
    suspend fun loadAccount(): AccountInfo? = sessionRepository.session.accountInfo.firstOrNull()

    fun onBindAndLoginUserClick() {
        LoginEffectRunnable(this, 0).invoke()
    }

    fun onLoginAndAuthorizedUserClick() {
        LoginEffectRunnable(this, 1).invoke()
    }

    fun onOnlyClientLoginClick() {
        LoginEffectRunnable(this, 2).invoke()
    }
}
