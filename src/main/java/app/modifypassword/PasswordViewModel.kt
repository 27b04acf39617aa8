/*
 * Runs the change-password form. Navigation arguments are read from the saved state once, at
 * construction. submit wraps the three fields in an event, and handleEvent checks them before it
 * launches a request in viewModelScope. When isInit is true, VerifyPasswordTask sets the new
 * password directly; otherwise ChangePasswordAction sends both the old and the new password.
 */
package app.modifypassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.EMPTY_RESULT as defaultUiState
import app.cart.detail.requireStateBoolean
import app.cart.detail.requireStateString
import app.errors.BaseViewModel
import app.errors.Event
import app.order.ApolloClientHolder
import app.order.detail2.StateFactory
import kotlinx.coroutines.launch

class PasswordViewModel(
    savedStateHandle: SavedStateHandle,
    val api: ApolloClientHolder,
    val sessionRepository: AuthManager
) : BaseViewModel<ModifyClientLoginPasswordEvent, ModifyPasswordState, Event>() {
    /**
     * Read once from the saved state under "isForce"; nothing in this class branches on it.
     */
    val isForce = requireStateBoolean(savedStateHandle, "isForce")
    val isInit = requireStateBoolean(savedStateHandle, "isInit")
    val passwordComplexityDisplay = requireStateString(savedStateHandle, "passwordComplexityDisplay")
    /**
     * A stored string "null" counts as no token, so VerifyPasswordTask then uses the holder's
     * client without an Authorization header.
     */
    val token = requireStateString(savedStateHandle, "token").takeUnless { it == "null" }

    override fun buildState(): ModifyPasswordState {
        return ModifyPasswordState(defaultUiState)
    }

    override fun handleEvent(event: ModifyClientLoginPasswordEvent) {
        when (event) {
            is ModifyClientLoginPasswordEvent -> {
                val newPwd = event.newPassword
                val oldPwd = event.oldPassword
                // The confirmation check comes first in both modes, so a mismatch sets
                // StateFactory(24) and sends nothing.
                if (newPwd != event.newPasswordAgain) {
                    setState(StateFactory(24))
                } else {
                    // In this mode the old password is neither compared nor sent.
                    if (isInit) {
                        this.viewModelScope.launch { VerifyPasswordTask(this@PasswordViewModel, newPwd) }
                    } else {
                        // Example: old "abc1" and new "abc1" set StateFactory(25), and no request
                        // is made.
                        if (oldPwd == newPwd) {
                            setState(StateFactory(25))
                        } else {
                            this.viewModelScope.launch { ChangePasswordAction(this@PasswordViewModel, newPwd, oldPwd).invoke() }
                        }
                    }
                }
            }
        }
    }

    /** The form's submit: the three fields go to handleEvent. */
    fun submit(oldPassword: String, newPassword: String, newPasswordAgain: String) =
        sendEvent(ModifyClientLoginPasswordEvent(oldPassword, newPassword, newPasswordAgain))

    /** Back while the change is forced: the page stays, as the password must be changed first. */
    fun onBackPressed() {}
}
