/*
 * Drives the login page where the user authorizes or refuses a phone binding. The constructor
 * reads a phone and an unverified-phone JSON from SavedStateHandle. authorize and reject post
 * events, and handleEvent turns each one into a coroutine in viewModelScope. Each coroutine
 * collects a repository flow into a ResultCollector whose mode picks how results become state
 * changes and effects. handleEffect then shows those effects through a message state and the
 * NavController.
 */
package app.login2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth3.StateReducer2
import app.auth3.UnVerifiedPhone
import app.auth4.AuthManager
import app.auth4.asRetryingFlow
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.model4.RefuseBindUserByClientMemberIdMutation
import app.order.model.AccountInfo
import app.settings.GsonUtils
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import app.ui4.MessageState
import kotlinx.coroutines.runBlocking
import survey.ApiRepository

class LoginViewModel2(
    savedStateHandle: SavedStateHandle,
    val authRepository: ApiRepository,
    val sessionStore: NotificationRepository,
    val sessionRepository: AuthManager,
    val phoneRepository: ApiRepository
) : BaseViewModel<EventListener, MapStateSource, Event>() {
    val phone: String
    val unverifiedPhone: UnVerifiedPhone?

    init {
        val phoneArg = savedStateHandle.get<String>("phone")
        // A missing argument and the literal text "null" both become an empty phone, so
        // defaultPhone is never null.
        phone = if (phoneArg == "null" || phoneArg == null) "" else phoneArg
        val unverifiedJson = savedStateHandle.get<String>("unverified_phone")
        val token = TypeToken.get(UnVerifiedPhone::class.java)
        // Gson returns null for a null JSON string, so unverifiedPhone is null when the argument
        // is absent.
        unverifiedPhone = GsonUtils.gson.fromJson(unverifiedJson, token)
    }

    /** The authorization page's names: the screen state, the phone shown when the account has none, and its buttons. */
    @Suppress("UNCHECKED_CAST")
    val state get() = uiState as kotlinx.coroutines.flow.StateFlow<LoginUserUnauthorizedState>
    val defaultPhone: String get() = phone

    /**
     * Suspends and reads the session from sessionRepository on every call; nothing is cached here.
     */
    suspend fun accountInfo(): AccountInfo? = sessionRepository.getSession()

    /** Authorizes the bound phone: the member's pending verification is fetched (RESOLVE_PHONE). */
    fun authorize() = sendEvent(ClearStateEvent.RESOLVE_PHONE)

    /** Refuses the binding (SEND_VERIFICATION). */
    fun reject() = sendEvent(ClearStateEvent.SEND_VERIFICATION)

    /**
     * The authorization page's effects: the request's messages as toasts; a refusal or an
     * authorization that is done shows [successText] and leaves the page.
     */
    fun handleEffect(effect: Event, messageState: MessageState, successText: String, navController: NavController, accountInfo: AccountInfo?, userPhone: String) {
        when (effect) {
            is LoginUserUnauthorizedToast -> messageState.show(effect.text)
            is LoginErrorToast -> messageState.show(effect.text)
            is ToastAndJumpEffect -> {
                // An empty effect text falls back to successText before the page is popped; other
                // effects, such as UserBindedToast, fall to the empty branch.
                messageState.show(effect.text.ifEmpty { successText })
                navController.popBackStack()
            }
            else -> {}
        }
    }

    override fun buildState(): MapStateSource {
        // This is the initial state given to the base class, and state casts it to
        // LoginUserUnauthorizedState, so buildState must keep returning that type.
        return LoginUserUnauthorizedState(false)
    }

    override fun handleEvent(event: EventListener) {
        // Any event that is not a LoginEvent fails this cast.
        val loginEvent = event as LoginEvent
        if (loginEvent == ClearStateEvent.SEND_VERIFICATION) {
            viewModelScope.launch {
                // The refusal mutation runs through a retrying flow, and its results reach the
                // collector in mode 1.
                authRepository.apolloClient.mutation(RefuseBindUserByClientMemberIdMutation()).toFlow()
                    .asRetryingFlow(false, StateReducer2(19), 3)
                    .collect(ResultCollector(this@LoginViewModel2, 1))
            }
            return
        }
        if (loginEvent == ClearStateEvent.RESOLVE_PHONE) {
            viewModelScope.launch {
                val unverified = unverifiedPhone
                val accountInfo: AccountInfo? = sessionRepository.getSession()
                // Prefer the stored account's data, then the unverified phone passed in the arguments
                val memberId = accountInfo?.clientMember?.memberId
                    ?: unverified?.clientMemberId
                    ?: ""
                // Example: with no stored session and an unverified phone whose verificationId is
                // "v1", this gives "v1"; with neither, memberId and verificationId are both empty
                // strings and are still sent.
                val verificationId = accountInfo?.clientMember?.verificationPhone?.id
                    ?: accountInfo?.clientMember?.verificationChangePhone?.id
                    ?: unverified?.verificationId
                    ?: ""
                // Member-info results reach the collector in mode 2.
                phoneRepository.fetchMemberInfo(memberId, verificationId)
                    .collect(ResultCollector(this@LoginViewModel2, 2))
            }
        }
    }
}
