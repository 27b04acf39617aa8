package app.auth3

import app.request.SsoIdpType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.errors.BaseViewModel
import app.errors.Event
import app.event.SessionStateCollector
import app.holder.TaggedHolder
import app.invitation.InvitationRepository
import app.navigation2.AuthorizedApiFactory
import app.order.model.VersionOptions
import app.repo.GraphqlRequests
import app.settings.AccountAction
import app.settings.LoginFlow
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.launch
import survey.LorraraRepository

/** The verification screens' and the register/token continuations' name for this view model (SaveTokenCoroutine hands it on). */
typealias LoginViewModel = HomeViewModel

/** The phone login lambdas' name for this view model. */
typealias PhoneLoginViewModel = HomeViewModel

/**
 * The sign-in and verification flow's view model (SwitchingProvider 77): the code, phone, email and
 * password requests of app/auth3 collect into it, and [taggedHolder] (kind 20) counts the resend
 * seconds down.
 */
class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
    val authManager: AuthManager,
    val repository: GraphqlRequests,
    val lorraraRepository: LorraraRepository,
    val taggedHolder: TaggedHolder,
    val invitationRepository: InvitationRepository,
    val apiFactory: AuthorizedApiFactory,
) : BaseViewModel<AuthEvent, SMSCodeState, Event>() {

    /** The invitation join's name for [invitationRepository]. */
    val invitation get() = invitationRepository

    /** The token handed to the flow, if any (the route hands its access token as a string); the bind request reuses it while its access token is set. */
    var oauthToken: OAuthToken? = savedStateHandle.get<Any?>("token").let { token ->
        token as? OAuthToken ?: (token as? String)?.takeIf { it.isNotEmpty() && it != "null" }?.let { OAuthToken(it, "", "", 0, false, false) }
    }

    /** The account change the flow was opened for and its operation, as the navigation arguments give them (by name; null when absent). */
    val changeType: AccountAction? = savedStateHandle.get<Any?>("OperateType").let { type -> type as? AccountAction ?: AccountAction.entries.firstOrNull { it.name == type?.toString() } }
    val operateType: LoginFlow? = savedStateHandle.get<Any?>("scene").let { scene -> scene as? LoginFlow ?: LoginFlow.entries.firstOrNull { it.name == scene?.toString() } }

    /** The flow of the password change an IdP login result opens (MultiCaseLambda 19): the page's scene, else forgotten password. */
    val routeFactory: LoginFlow get() = operateType ?: LoginFlow.FORGET_PASSWORD

    /** The phone number being changed or verified: the route's, else on the user's phone change the new phone the code went to. */
    private val phoneArgument: String? = savedStateHandle["phone"]
    val phone: String? get() = phoneArgument ?: account.takeIf { smsType == AccountAction.MOBILE_U_CHANGE }

    /** When the session was last saved (SaveOAuthTokenContinuation), in epoch milliseconds. */
    var timestamp: Long? = null

    /** The token requests' client (RunWithLambda): the user client, with the token handed in as its header. */
    val apolloClient get() = invitationRepository.apolloClient

    /** The code page's account type, and the phone or email the code goes to. */
    val type: AccountAction? get() = smsType ?: changeType
    val account: String = savedStateHandle.get<String>("target_phone_or_email").orEmpty()

    /** The company account whose e-mail the code went to (the client verify page's forgotten password), if any. */
    val clientMemberId: String = savedStateHandle.get<String>("clientMemberId")?.takeIf { it != "null" }.orEmpty()

    /** The code page's SMS type (its sms_type argument). */
    val smsType: AccountAction? = savedStateHandle["sms_type"]

    /** The phone the code went to, as the register-and-login step (VerifyCodeContinuation) names it. */
    val loginToken: String? get() = account

    /** The code typed on the code page. */
    val code: MutableState<String> = mutableStateOf("")

    /** The resend countdown (taggedHolder kind 20). */
    val countdown = ResendCountdown(taggedHolder)

    /** The code page's field: digits only, the sixth sends the code. */
    fun onInput(text: String, code: MutableState<String>) = typeCode(text, code)

    /** Sends the code to [account] again; the countdown restarts once it is sent. */
    fun resendCode() {
        viewModelScope.launch { authRepository.sendLoginCode(account).collect(AuthStateCollector(this@HomeViewModel, 9)) }
    }

    /** A page opened from the code page came back: a true result ends the flow, another goes back. */
    suspend fun onNavResult(result: Any?) = setState { if (result == true) CodeEvent.Finish else CodeEvent.Back }

    /** The text of the last toast. */
    var message: String = ""

    /** Run once the password has been changed; nothing by default. */
    var pendingCallback: (suspend () -> Unit)? = null

    /** The pending scan, its time and token, as the session left them when the flow began (MainActivity reads them). */
    val scanResult = authManager.currentUser
    val scanTime = authManager.timestamp
    val scanToken = authManager.refreshKey

    /** The registration of the invitation being joined, if its view data holds one; its client picks the member. */
    val registerInfo: State<InvitationV4BizData.RegisterJoinData?> =
        derivedStateOf { invitationRepository.getViewData()?.bizData as? InvitationV4BizData.RegisterJoinData }

    /** No request runs when the page opens (the phone page sent the code): the page shows the field, focused, not the spinner. */
    override fun buildState() = SMSCodeState(LoadedResultState(""))

    /**
     * A code typed in full: on a phone login or registration (the SMS types the phone page sends the login code for)
     * it registers-and-logs-in with the phone; else it changes the phone being verified to it, or, with no phone,
     * binds the user with it.
     */
    override fun handleEvent(event: AuthEvent) {
        if (event is VerifyCodeEvent) viewModelScope.launch {
            val phone = phone
            if (smsType == AccountAction.MOBILE_LOGIN || smsType == AccountAction.MOBILE_REGISTER || smsType == AccountAction.JoinByMobile)
                VerifyCodeContinuation(this@HomeViewModel, event.verifyCode)()
            // The company account's forgotten password: the code sent to the member's e-mail is checked by the member.
            else if (smsType == AccountAction.EMAIL_FORGET_PASSWORD && operateType == LoginFlow.LOGIN_USER_FORGET_PASSWORD)
                ClientVerifyCodeCoroutine(this@HomeViewModel, clientMemberId, event.verifyCode)()
            // The e-mail page's reset: the code checked for the e-mail (the IdP the e-mail page's account version chose),
            // whose safe code opens the new password page.
            else if (smsType == AccountAction.EMAIL_FORGET_PASSWORD)
                IdpLoginCoroutine(this@HomeViewModel, if (operateType == LoginFlow.FORGET_THREE_PASSWORD) SsoIdpType.LorraraUserIDP
                    else SsoIdpType.NationClientIDP, account, event.verifyCode)()
            else if (phone != null) EnableUniversalLinksSendVerifyCodeCoroutine(this@HomeViewModel, phone, event.verifyCode)
            else ContributesViewModelBindUserCoroutine(this@HomeViewModel, event.verifyCode)
        }
    }

    /**
     * The session is saved (the collectors clear it with the new token first): the screen opens the home page; the
     * user's phone change (ChangePhone, AuthStateCollector kind 4) says so instead and returns to the home page.
     */
    fun onLoginSuccess(token: OAuthToken?) {
        // The stored account takes the new phone (the account page shows it), then the page says so.
        if (smsType == AccountAction.MOBILE_U_CHANGE) viewModelScope.launch {
            authManager.getSession()?.let { it.user?.userPhone = phone; authManager.saveSession(it) }
            setState(ViewModelAction(this@HomeViewModel, 3))
        }
        else if (token != null) setState { LoginSuccessEffect(token) }
    }

    /**
     * A company's invitation scanned before the login (the invitation repository keeps it; its page's log in came here):
     * once the session is saved, the user's company accounts are read (SessionStateCollector): a user who is not in the
     * invitation's company joins it (LoadForgetPasswordTokenContinuation), whose new session comes back here; then the
     * invitation reads as joined and the sign-in goes on. False when no invitation waits.
     */
    fun joinPendingInvitation(): Boolean {
        if (registerInfo.value == null) return false
        viewModelScope.launch {
            lorraraRepository.fetchAllMembers().collect(SessionStateCollector(this@HomeViewModel, false))
            if (registerInfo.value == null) setState { GoGo }
        }
        return true
    }

    /** An account with only one version: the version login page takes it on. */
    fun onRegisterResult(options: VersionOptions) = setState { GoVersionOptionsEffect(options) }
}
