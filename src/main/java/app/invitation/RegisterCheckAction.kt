/*
 * Checks the register state for the given mode. If the view model is in that state, it launches
 * InvitationRegisterEffect in the view-model scope. Otherwise it pops the activity's back stack.
 */
package app.invitation

import J2.B_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navigation.popBackStackIfPresent

class RegisterCheckAction(val viewModel: InvitationViewModel, val activity: B_2, val mode: Int) : () -> Unit {

    override fun invoke() {
        if (this.mode == 0) {
            val b = this.viewModel
            if (b.loginMode == LoginType.RegisterU) {
                b.viewModelScope.launch(block = InvitationRegisterEffect(b))
            } else {
                popBackStackIfPresent(this.activity)
            }
        } else {
            // Any mode other than 0 checks the selected page instead of loginMode.
            val b = this.viewModel
            if (b.page == PageSelectedEvent.PhoneRegister) {
                b.viewModelScope.launch(block = InvitationRegisterEffect(b))
            } else {
                popBackStackIfPresent(this.activity)
            }
        }
    }
}
