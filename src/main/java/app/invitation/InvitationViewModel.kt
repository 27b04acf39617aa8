/*
 * Drives the invitation page: it reacts to home events by launching coroutine helpers or
 * collecting repository flows, and exposes the page's click handlers, most of which just raise an
 * event. It shares state through InvitationRepository, whose view data, page and login mode it
 * reads once at construction. A view data already in the join-success state starts a countdown
 * held in loadingState. Joining goes through BizType, which fetches the access token and binds the
 * member with it, while logout is launched and the page popped without waiting.
 */
package app.invitation

import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.checkout.ui.NotificationRepository
import app.talvonex.isClientMemberPendingDeletion
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.countdownLoop as CountdownLoop
import app.errors.EventListener
import app.errors.MapStateSource
import app.holder.TaggedHolder
import app.order.model.InvitationBase
import androidx.navigation.NavHostController
import app.navigation3.popBackStackIfPresent
import app.navigation2.AuthorizedApiFactory
import app.repo.GraphqlRequests
import ui.compose.ActionFunction
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.QrCheckData
import kotlinx.coroutines.launch
import survey.LorraraRepository
import survey.SwitchFunction

class InvitationViewModel(
    val repository: InvitationRepository,
    val navigator: NotificationRepository,
    val sessionRepository: AuthManager,
    val loadingState: TaggedHolder,
    val navigationHandler: LorraraRepository,
    val tracker: GraphqlRequests,
    val errorReporter: AuthorizedApiFactory,
) : BaseViewModel<EventListener, InvitationState, Event>() {
    var loginJob: (suspend () -> Unit)? = null
    /**
     * A snapshot, not a live view: helpers such as TokenJoinCoroutine must reassign it after
     * changing the repository.
     */
    var viewData: QrCheckData.InvitationV4ViewData? = repository.getViewData()
    /**
     * Read once at construction, so later pageState or loginModeState changes do not reach these
     * two values.
     */
    val page = repository.pageState.value
    val loginMode = repository.loginModeState.value

    init {
        if (viewData?.bizData is InvitationV4BizData.JoinSuccessData) {
            loadingState.setRunning(true)
            loadingState.setTag(5)
            // The countdown job is stored in loadingState, so anything that cancels or inspects it
            // goes through that holder.
            loadingState.setJob(viewModelScope.launch {
                CountdownLoop(loadingState)
            })
            // The failed state is set only when the page has moved past Scan.
            if (page != JoinMethod.Scan) setState(SwitchFunction.LoadClientMetaFailed)
        }
    }

    override fun handleEvent(event: EventListener) {
        // The cast throws for any listener event that is not a HomeEvent.
        when (val homeEvent = event as HomeEvent) {
            IgnoredEvent -> {
                // This event needs no handling here.
            }

            ClientAdapter -> {
                viewModelScope.launch {
                    RefreshCoroutine(this@InvitationViewModel).invoke()
                }
            }

            is ClientLoginEvent -> {
                val clientId = homeEvent.clientId
                // Reads the live login mode, not the loginMode snapshot.
                when (repository.loginModeState.value) {
                    LoginType.LoginU -> {
                        viewModelScope.launch {
                            ClientLoginCoroutine(this@InvitationViewModel, clientId).invoke()
                        }
                    }

                    LoginType.RegisterU -> {
                        // Without register info, RegisterU falls back to the same client login as
                        // LoginU.
                        if (repository.registerInfoState.value == null) {
                            viewModelScope.launch {
                                ClientLoginCoroutine(this@InvitationViewModel, clientId).invoke()
                            }
                        } else {
                            repository.registerInfoState.value!!.let {
                                // An account pending deletion gets only a state change; any other
                                // account goes on to the order screen coroutine.
                                if (isClientMemberPendingDeletion(it.state)) {
                                    setState(JoinActionFactory(it, 0))
                                } else {
                                    viewModelScope.launch {
                                        ShowOrderScreen(
                                            this@InvitationViewModel,
                                            it
                                        ).invoke()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is RetryEvent -> {
                viewModelScope.launch {
                    RetryCoroutine(this@InvitationViewModel).invoke()
                }
            }

            is UnknownRegisterErrorEvent -> {
                setState(ActionFunction(homeEvent, 22))
            }

            BizType -> {
                viewModelScope.launch {
                    // The token comes from the session, and the binding's responses are collected
                    // by CellBubbleStyles for this view model.
                    val tokenWithType = sessionRepository.fetchAccessTokenOrEmpty()
                    repository.loginWithToken(tokenWithType).collect(
                        CellBubbleStyles(this@InvitationViewModel, 3)
                    )
                }
            }
        }
    }

    /**
     * The first state starts with both loading and submitting turned off.
     */
    override fun buildState(): InvitationState {
        return CoroutineUtils().apply {
            isLoading = LoadedResultState(false)
            isSubmitting = LoadedResultState(false)
        }
    }

    // The invitation page's (app.ui5.QrCheckScreen) names.

    /** A page opened from this one came back: the invitation's view data is read again. */
    fun onNavigationResult(result: Any) = handleEvent(ClientAdapter)

    /** Back, or the panel's close: the page goes. */
    fun onBackClick(navigator: NavHostController) = navigator.popBackStackIfPresent()

    /** The signed-in account (its company), null when nobody is signed in. */
    suspend fun getDefaultCorp() = sessionRepository.getSession()

    /** A joined invitation's countdown (its seconds in [TaggedHolder.seconds]). */
    val countdown get() = loadingState

    /** Join with this invitation (register or client join): the member is registered and bound with the user's token. */
    fun onNextInvitation(data: InvitationBase, navigator: NavHostController) = handleEvent(BizType)

    /**
     * Same as onNextInvitation: the data and navigator are ignored.
     */
    fun onApplyClick(data: InvitationBase, navigator: NavHostController) = handleEvent(BizType)

    fun onLoginOtherAccount(data: InvitationBase, navigator: NavHostController) = handleEvent(BizType)

    /** Joined (the countdown ran out or was tapped): signed out, so that the next sign-in is in the joined company. */
    fun onLogoutClick(navigator: NavHostController) {
        // Logout runs in the background and the back stack pops at once, without waiting for it.
        viewModelScope.launch { sessionRepository.logout() }
        navigator.popBackStackIfPresent()
    }

    /** Already joined: the invitation's message is shown. */
    fun openInviteSuccessDialog(data: InvitationBase) = setEffect { ToastEffect(viewData?.message.orEmpty()) }
}
