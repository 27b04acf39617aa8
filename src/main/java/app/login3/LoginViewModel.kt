/*
 * Backs the login version screen, where the scene read from the SavedStateHandle decides what the
 * two choices do. loginV4 and loginV3 dispatch PrimaryAction and SecondaryAction, and handleEvent
 * turns each into a coroutine in viewModelScope. In VERSION_LOGIN both call submitOrder with an
 * option from versionOptions. In VERSION_FORGET_PASSWORD both request a reset mail through
 * authRepository and pass the result states to a LoginEventCollector of kind 0 or 1. In any other
 * scene both actions do nothing.
 */
package app.login3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.ScanResult
import app.cart.detail.requireStateValue
import app.checkout.lambda.SideEffectFactory
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.navigation2.AuthorizedApiFactory
import app.order.model.VersionOptions
import app.repo.GraphqlRequests
import app.request.SsoIdpType
import app.settings.GsonUtils
import app.settings.LoginFlow
import app.settings.TextUtils2
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    val sessionRepository: AuthManager,
    val authRepository: AuthRepository,
    val accountStore: GraphqlRequests,
    val dataSource: NotificationRepository,
    val sceneManager: AuthorizedApiFactory,
) : BaseViewModel<EventListener, LoginVersionState, Event>() {

    val scene = savedStateHandle.requireStateValue<LoginFlow>("scene")
    /**
     * version_options arrives as a JSON string and is parsed with Gson; when it is absent the
     * field is null, yet both VERSION scenes need it because handleEvent dereferences it with !!.
     */
    @JvmField val versionOptions: VersionOptions? = savedStateHandle.get<String>("version_options")?.let {
        GsonUtils.gson.fromJson(it, TypeToken.get(VersionOptions::class.java))
    }

    /**
     * These three values are copied once at construction, so later changes in sessionRepository do
     * not show up in them.
     */
    @JvmField val userProfile: ScanResult? = sessionRepository.currentUser
    @JvmField val sessionTimeout = sessionRepository.timestamp
    @JvmField val sessionKey = sessionRepository.refreshKey

    /**
     * A pending accessKey is consumed: also clears it in the repository and still returns the old
     * value, so the key is cleared even when blank, and only a non-blank key is sent on as
     * SideEffectFactory code 9 after a 300 ms delay.
     */
    init {
        sessionRepository.accessKey?.also { sessionRepository.accessKey = null }
            .takeIf { TextUtils2.isNotBlankText(it) }
            ?.let {
                viewModelScope.launch {
                    delay(300)
                    setState(SideEffectFactory(it, 9))
                }
            }
    }

    /** The version screen's effects (toasts, the next page after a login or a reset mail). */
    val sideEffects get() = eventFlow

    /** The version screen's two choices: the 4.0 account, then the 3.0 account. */
    fun loginV4() = dispatch(PrimaryAction)

    fun loginV3() = dispatch(SecondaryAction)

    /**
     * The screen starts with its one flag false.
     */
    override fun buildState(): LoginVersionState {
        return LoginVersionState(false)
    }

    override fun handleEvent(event: EventListener) {
        // The cast throws ClassCastException for any event that is not a LoginSideEffect.
        when (event as LoginSideEffect) {
            PrimaryAction -> {
                when (scene) {
                    LoginFlow.VERSION_LOGIN -> {
                        // The 4.0 choice takes both realLoginType and loginType from fourPotZero.
                        val realLoginType = versionOptions!!.fourPotZero!!
                        val loginType = realLoginType.loginType
                        viewModelScope.launch { submitOrder(realLoginType, loginType) }
                    }
                    LoginFlow.VERSION_FORGET_PASSWORD -> {
                        viewModelScope.launch {
                            // The reset mail goes to the NationClientIDP, and kind 0 makes the
                            // collector use that flow's result codes.
                            authRepository.forgetPassword(versionOptions!!.email, SsoIdpType.NationClientIDP).collect(
                                LoginEventCollector(this@LoginViewModel, 0))
                        }
                    }
                    else -> {}
                }
            }
            SecondaryAction -> {
                when (scene) {
                    LoginFlow.VERSION_LOGIN -> {
                        // The 3.0 choice uses threePotZero as realLoginType but still takes
                        // loginType from fourPotZero, so both options must be present; the
                        // previous !! smart-casts versionOptions, which is why the next line needs
                        // none.
                        val realLoginType = versionOptions!!.threePotZero!!
                        val loginType = versionOptions.fourPotZero!!.loginType
                        viewModelScope.launch { submitOrder(realLoginType, loginType) }
                    }
                    LoginFlow.VERSION_FORGET_PASSWORD -> {
                        viewModelScope.launch {
                            // Kind 1 is not a case of its own in the collector and falls into its
                            // default branch, which handles the LorraraUserIDP reset.
                            authRepository.forgetPassword(versionOptions!!.email, SsoIdpType.LorraraUserIDP).collect(
                                LoginEventCollector(this@LoginViewModel, 1))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
