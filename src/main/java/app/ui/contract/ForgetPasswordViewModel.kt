/*
 * Runs the forget-password screen: it reads the scene, e-mail, member id, safe code and complexity
 * text from the navigation arguments, starts from an empty, not-loading state and turns each
 * submit into an event. A submit whose two entries differ only emits ClearFieldsEffect; matching
 * entries launch ForgetPasswordSubmit in viewModelScope, which sends the change through the
 * repository and reports back to this view model.
 */
package app.ui.contract

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.cart.detail.nullToEmpty
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.errors.StateBaseViewModel as BaseViewModel
import app.settings.LoginFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import androidx.navigation.NavHostController
import app.navigation3.EmailPage
import app.navigation3.NavRouteUtilsKt

/**
 * 忘记密码的ViewModel
 */
class ForgetPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: ForgetPasswordRepository
) : BaseViewModel<ForgetClientLoginPasswordEvent, ForgetPasswordState>() {

    val scene = savedStateHandle.requireStateValue<LoginFlow>("scene")
    val email = savedStateHandle.requireStateString("email").nullToEmpty()
    /**
     * Read with plain get, unlike the others, so it is null when the arguments lack it;
     * ForgetPasswordSubmit needs it non-null only in the LOGIN_USER_FORGET_PASSWORD scene.
     */
    val clientMemberId = savedStateHandle.get<String>("clientMemberId")
    /**
     * Sent as safeCode in whichever change-password mutation runs.
     */
    val validateCode = savedStateHandle.requireStateString("safe_code")
    val complexityCriteria = savedStateHandle.requireStateString("passwordComplexityDisplay")

    /** The password screen's names: its state, its one-off effects, the submit and the way out after success. */
    val state: StateFlow<ForgetPasswordState> get() = uiState
    val effect get() = eventFlow

    /**
     * Calls handleEvent directly, so the match check runs at once on the caller's thread, before
     * any coroutine starts.
     */
    fun resetPassword(password: String, confirmPassword: String) =
        handleEvent(ForgetClientLoginPasswordEvent(password, confirmPassword))

    /** The new password is set: back to the page the reset began from, before the e-mail page (the e-mail login), else one page. */
    fun onResetSuccess(navigator: NavHostController) =
        navigator.popBackStack(NavRouteUtilsKt.buildRoute(EmailPage.page), true) || navigator.popBackStack()

    /**
     * Starting state before any submit: an empty result and loading false.
     */
    override fun buildState(): ForgetPasswordState {
        return ForgetPasswordState(EmptyResultState, false)
    }

    override fun handleEvent(event: ForgetClientLoginPasswordEvent) {
        when (event) {
            is ForgetClientLoginPasswordEvent -> {
                val newPwd = event.newPassword
                val passwordAgain = event.newPasswordAgain
                // Plain string comparison, so "abc1" against "abc1 " differs and a trailing space
                // clears the fields instead of submitting.
                if (newPwd != passwordAgain) {
                    sendEvent { ForgetPasswordEffect.ClearFieldsEffect }
                } else {
                    // Tied to viewModelScope, so a submit still in flight is cancelled when the
                    // view model is cleared.
                    viewModelScope.launch {
                        ForgetPasswordSubmit(
                            this@ForgetPasswordViewModel,
                            clientMemberId,
                            newPwd,
                            validateCode,
                            email
                        )
                    }
                }
            }
        }
    }
}
