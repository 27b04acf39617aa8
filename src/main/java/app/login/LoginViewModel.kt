/*
 * Drives the member verify screen: it reads a display list, two flags and the client member from
 * saved state, then turns login and e-mail-code events into repository calls whose result flows go
 * to index-numbered collectors. The work for each event runs in its own coroutine in
 * viewModelScope, so it stops when the view model is cleared. login and forgetPassword only wrap
 * their argument in an event; the requests themselves start in handleEvent. checkLoginStage,
 * fetchWithToken and collectNotifications are suspend functions and must be called from a
 * coroutine.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.LoginUiStateMapper
import app.auth4.AuthManager
import app.auth4.UiError
import app.auth4.UiMessage
import app.auth4.asResultFlow
import app.cart.detail.requireStateString
import app.checkout.lambda.UiStateHandler
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.MapStateSource
import app.flow.ResultCollector
import app.model4.UserBindClientMemberWithPasswordMutation
import app.navigation2.AuthorizedApiFactory
import app.order.model.ClientMemberAccount
import app.request.BindClientMemberByPasswordInput
import app.settings.GsonUtils
import app.ui6.AppLog
import com.google.gson.reflect.TypeToken
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import survey.ClientRepository

public class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    public val notificationRepository: NotificationRepository,
    public val sessionRepository: AuthManager,
    public val clientRepository: ClientRepository,
    public val authorizedApiFactory: AuthorizedApiFactory
) : BaseViewModel<ClientEvent, BindCardAdapter, Event>() {

    public val displayList: List<String> = savedStateHandle.requireStateString("displayList").split("@**@")

    /**
     * Kotlin's toBoolean is true only for "true" in any letter case; every other text gives false.
     */
    public val showForgetPassword: Boolean = savedStateHandle.requireStateString("showForgetPassword").toBoolean()

    /**
     * Unlike the keys above, this one may be absent, and a null value also turns into false.
     */
    public val verifyChangeEmail: Boolean = savedStateHandle.get<String>("verify_change_email").toBoolean()

    // The client member is passed in as JSON.
    public val clientMember: ClientMemberAccount = run {
        // A missing key, or JSON that Gson parses to null, makes a !! throw, so construction fails
        // instead of leaving the member unset.
        val json = savedStateHandle.get<String>("client_member")!!
        val token = TypeToken.get(ClientMemberAccount::class.java)
        GsonUtils.gson.fromJson(json, token)!!
    }

    /**
     * The screen starts with both the password and the code hidden.
     */
    public override fun buildState(): BindCardAdapter {
        return BindCardAdapter(
            passwordVisible = false,
            codeVisible = false
        )
    }

    public override fun handleEvent(event: ClientEvent) {
        when (event) {
            is BindClientMemberByPasswordEvent -> {
                val password = event.password
                viewModelScope.launch {
                    val member = clientMember
                    val memberId = member.memberId
                    val client = member.clientId
                    // Without a client id, no request is sent. The case is logged, and a one-item
                    // flow carrying a fixed error message takes the place of the mutation, so the
                    // collector below still runs.
                    val result = if (client == null) {
                        AppLog.log("ClientRepository", "bindClientMemberByPassword: client = $client, memberId = $memberId")
                        flowOf(UiError(UiMessage("\u8bf7\u6c42\u53c2\u6570\u5f02\u5e38")))
                    } else {
                        val input = BindClientMemberByPasswordInput(client, memberId, password)
                        clientRepository.apolloClient
                            .mutation(UserBindClientMemberWithPasswordMutation(input))
                            .toFlow()
                            .asResultFlow(mapper = LoginUiStateMapper(18))
                    }
                    // Both branches feed the same collector with index 0, so the local error and
                    // the server answer are handled by the same code.
                    result.collect(VerifyResultCollector(this@LoginViewModel, 0))
                }
            }

            is SendEmailCodeEvent -> {
                val email = event.email
                viewModelScope.launch {
                    // The e-mail goes to the collector, not to the request, which needs only the
                    // member id.
                    clientRepository.fetchMemberSettings(clientMember.memberId)
                        .collect(ResultCollector(this@LoginViewModel, email, 12))
                }
            }

            is SendEmailCodeByVerificationIdEvent -> {
                val verificationId = event.verificationId
                val email = event.email
                viewModelScope.launch {
                    clientRepository.fetchMemberStatus(clientMember.memberId, verificationId)
                        .collect(VerifyResultCollector(this@LoginViewModel, 2))
                }
            }
        }
    }

    public suspend fun checkLoginStage() {
        this.setState(LoginUiStateMapper(24))
        // first() takes the first value the stored stage emits, suspending until one is available.
        val loginStage = this.sessionRepository.loginStage.first()
        // If the stage is already "login", an effect is raised and nothing is saved. Otherwise the
        // stage is stored, so the effect appears only on a call after an earlier one has saved it.
        if (loginStage == "login") {
            this.setEffect(UiStateHandler(11))
            return
        }
        this.sessionRepository.saveLoginStage("login")
    }

    public suspend fun fetchWithToken(list: List<*>) {
        // The token argument is null here, and the list reaches only the collector.
        this.authorizedApiFactory.fetchWithTokenV2(null)
            .collect(ResultCollector(this, list, 11))
    }

    public suspend fun collectNotifications() {
        this.notificationRepository.observeNotifications()
            .collect(VerifyResultCollector(this, 1))
    }

    /** The token a sign-in answered with (SessionStateCollector keeps it here before loginWithToken). */
    public val userState: MutableState<OAuthToken?> = mutableStateOf(null)

    /** Signs in with [token]: the session keeps it and the account is loaded. */
    public fun loginWithToken(token: OAuthToken, rememberMe: Boolean) {
        viewModelScope.launch {
            // Both calls run in order in one coroutine, so notifications are collected only after
            // the session call returns, and the coroutine stays in collectNotifications while that
            // flow keeps running.
            sessionRepository.clearSession(token)
            collectNotifications()
        }
    }

    /** The verify screen's effects. */
    public val effects get() = eventFlow

    /** Whether [effect] ends the verify screen: the login stage is stored ([LoginPage]). */
    public fun isLoginFinished(effect: Any?): Boolean = effect is LoginPage

    /** The verify screen's login button: binds the member with [password]. */
    public fun login(password: String) = sendEvent(BindClientMemberByPasswordEvent(password))

    /** The verify screen's forgotten password: sends a code to the member's e-mail [account]. */
    public fun forgetPassword(account: String) = sendEvent(SendEmailCodeEvent(account))

    /** The verify screen's "use a new e-mail": the e-mail login page opens ([UseNewEmailLogin]). */
    public fun useNewEmailLogin() = setEffect { UseNewEmailLogin }
}
