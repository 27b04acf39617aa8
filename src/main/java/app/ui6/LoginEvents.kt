package app.ui6

import androidx.navigation.NavHostController
import app.auth.session.DismissUiEvent
import app.auth.session.LoginViewModel
import app.auth.session.ShowUiEvent
import app.auth.session.ToastEffect
import app.errors.Event
import app.ui4.MessageState

/**
 * The login page's one-off events: a message shows as a toast, ShowUiEvent (the login was not
 * agreed to) shows [privacyPolicyText], DismissUiEvent leaves the page.
 */
fun onLoginEvent(
    event: Event,
    toastState: MessageState,
    privacyPolicyText: String,
    navigator: NavHostController,
    viewModel: LoginViewModel,
) {
    when (event) {
        is ToastEffect -> toastState.show(event.message)
        ShowUiEvent.instance -> toastState.show(privacyPolicyText)
        DismissUiEvent.instance -> navigator.popBackStack()
    }
}
