/*
 * Turns events collected from a login flow into back navigation, message text or screen routing.
 * The navigator and message state come from the caller, and the Dismiss text is fixed when the
 * collector is built.
 */
package app.clients.ui

import app.errors.Event
import app.login.ClientLoginScreens
import app.login.GoClientVerify
import app.login.InitPasswordEffect
import app.login.LoginEvent
import app.login.LoginEventKind
import app.login.Toast2
import app.ui4.MessageState
import app.ui5.ComposeScreens
import androidx.navigation.NavHostController

class EventCollector : suspend (Event) -> Unit {

    private var message: String
    private val messageState: MessageState
    private val navigator: NavHostController

    constructor(navigator: NavHostController, message: MessageState, type: String) {
        this.navigator = navigator
        this.messageState = message
        this.message = type
    }

    override suspend fun invoke(value: Event) {
        // Events that are not LoginEvent instances are ignored, and any login event not listed in
        // this when also does nothing.
        if (value is LoginEvent) {
            when (value) {
                LoginEventKind.Back -> navigator.popBackStack()
                // Dismiss shows the string passed as the constructor's third argument, while
                // Toast2 shows the text carried by the event itself.
                LoginEventKind.Dismiss -> messageState.setText(message)
                is Toast2 -> messageState.setText(value.text)
                is GoClientVerify -> ClientLoginScreens.trackVerifyEvent(navigator, value)
                is InitPasswordEffect -> {
                    ComposeScreens.reportPasswordState(
                        navigator = navigator,
                        hasError = true,
                        isWeakPassword = true,
                        tips = value.passwordComplexityDisplay,
                        exchangeUserProfile = null
                    )
                }
            }
        }
    }
}
