/*
 * Holds the account-binding screen's Compose state and turns LoginAction events into API calls
 * whose results LoginEffectCollector handles. On creation it collects notifications with kind 3,
 * and LoginRefreshEvent cancels that collection and starts it again. CartEvent sets a
 * DefaultValueProvider state. CheckSecurityStrategyEvent fetches the client for the member's bound
 * user and collects it with kind 1, which starts the security chain. handleEffect sends each
 * event's text to one of two MessageState hosts.
 */
package app.login2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.checkout.ui.NotificationRepository
import survey.ApiRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.auth3.DefaultValueProvider
import app.account.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetValue
import androidx.navigation.NavController
import app.cart.detail.FrozenAccountScreen
import app.frozenaccount.AccountAndFrom
import app.frozenaccount.Go2FrozenEffectCommon
import app.order.model.ClientMemberAccount
import app.ui4.MessageState
import app.login2.LoginRefreshEvent as ActivityRetainedComponentImpl

class LoginViewModel(
    val navigator: NotificationRepository,
    val loginApi: ApiRepository,
    val sessionRepository: AuthManager,
    val tokenStore: AuthRepository,
) : BaseViewModel<LoginAction, UserBindedState, Event>() {

    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * LoginEffectCollector writes the bind phone here when confirmation is needed; clearMessage
     * resets it to null.
     */
    val errorMessage: MutableState<String?> = mutableStateOf(null)
    val sheetState: MutableState<ModalBottomSheetValue> = mutableStateOf(ModalBottomSheetValue.Hidden)

    /** The account page's names for the screen state and the sheet's initial value. */
    val state get() = uiState
    val sheetValue = mutableStateOf(ModalBottomSheetValue.Hidden)

    /**
     * Holds the current kind-3 notification collection so that a refresh can cancel it before
     * starting another.
     */
    private var notificationJob: Job? = null

    /** Loads the signed-in account again (LoginRefreshEvent). */
    fun loadAccount() = sendEvent(ActivityRetainedComponentImpl)

    /** Logs in as the user the member is bound to, after its security check (CheckSecurityStrategyEvent). */
    fun login(clientMember: ClientMemberAccount, navController: NavController) = sendEvent(CheckSecurityStrategyEvent(clientMember))

    /** Opens the frozen-account page for the member's account, frozen while signed in through the company. */
    fun openFrozen(clientMember: ClientMemberAccount, navController: NavController) = FrozenAccountScreen.show(
        navController,
        Go2FrozenEffectCommon(AccountAndFrom.U_FROM_C_IN_ME, clientMember.bindUserPhone, clientMember.leftFrozenTimestamp),
        false,
    )

    /** The page's message was closed. */
    fun clearMessage() {
        errorMessage.value = null
    }

    /** The account page's effects: toasts in the page's message ([messageState]) or the screen's, and toast-then-back. */
    fun handleEffect(effect: Event, screenMessageState: MessageState, messageState: MessageState, navController: NavController) {
        // UserBindedToast goes to the page's message state, and the login toasts go to the
        // screen's. ToastAndJumpEffect shows its text, then pops the back stack. Other events are
        // ignored.
        when (effect) {
            is UserBindedToast -> messageState.show(effect.text)
            is LoginInfoToast -> screenMessageState.show(effect.text)
            is LoginErrorToast -> screenMessageState.show(effect.text)
            is ToastAndJumpEffect -> {
                screenMessageState.show(effect.text)
                navController.popBackStack()
            }
            else -> {}
        }
    }

    init {
        // Notifications are observed as soon as the view model exists, and the job is kept so a
        // refresh can replace it.
        notificationJob = viewModelScope.launch {
            navigator.observeNotifications().collect(
                LoginEffectCollector(this@LoginViewModel, 3)
            )
        }
    }

    override fun handleEvent(event: LoginAction) {
        when (event) {
            // The previous kind-3 collector is cancelled first, so only one is active.
            ActivityRetainedComponentImpl -> {
                notificationJob?.cancel()
                notificationJob = viewModelScope.launch {
                    navigator.observeNotifications().collect(
                        LoginEffectCollector(this@LoginViewModel, 3)
                    )
                }
            }
            // Only sets a state; no request is made.
            CartEvent -> {
                setState(DefaultValueProvider(21))
            }
            is CheckSecurityStrategyEvent -> {
                val loginLoginClient = event.clientMember
                viewModelScope.launch {
                    val bindUserId = loginLoginClient.bindUserId
                    // A null bindUserId is passed to fetchClient as an empty string.
                    val clientId = bindUserId ?: ""
                    val flow = loginApi.fetchClient(clientId)
                    flow.collect(LoginEffectCollector(this@LoginViewModel, 1))
                }
            }
        }
    }

    /**
     * Initial state: no destination, EmptyResultState as the UI state, and both sheets closed.
     */
    override fun buildState(): UserBindedState {
        val emptyState = EmptyResultState
        return UserBindedState(
            nextDestination = null,
            uiState = emptyState,
            unverifiedPhoneSheetState = false,
            deleteAccountSheetState = false,
        )
    }
}
