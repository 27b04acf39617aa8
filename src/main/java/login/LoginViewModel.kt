package login

import android.app.Activity
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.auth.LoginState
import app.auth2.DoEmailLoginEvent
import app.auth2.LoginEffectHandler
import app.base.AuthEvent
import app.errors.ViewState
import app.ui4.MessageState

/** The e-mail login's view model under the name the login screen (app.ui6.LoginScreen) gives it. */
typealias LoginViewModel = app.auth2.LoginViewModel

/** The password typed on the login screen. */
val LoginViewModel.password get() = passwordState

/** The login's effects, which [handleLoginEffect] handles. */
val LoginViewModel.effects get() = events

/** Logs in with the typed e-mail and password, as the e-mail login page's button does. */
fun LoginViewModel.login() = sendEvent(DoEmailLoginEvent(emailState.value, passwordState.value, firstLogin))

/** What the pages opened from the login screen leave on its entry: none of them leaves anything for it. */
@Suppress("UNUSED_PARAMETER")
fun LoginViewModel.onResult(result: SavedStateHandle) {
}

/** The login's request state (the view model's state is a LoginState). */
val ViewState.result get() = (this as LoginState).uiState

/** One effect of the login, handled as the e-mail login page handles it. */
suspend fun handleLoginEffect(
    effect: Any?, messageState: MessageState, successRoute: String, failureRoute: String, verifyRoute: String,
    focusManager: FocusManager, loginType: Int, navigator: NavController, activity: Activity?, viewModel: LoginViewModel,
    errorRoute: String,
) = LoginEffectHandler(messageState, successRoute, failureRoute, verifyRoute, focusManager, loginType, navigator as NavHostController, activity!!, viewModel, errorRoute)(effect as AuthEvent)
