/*
 * Routes page events to UI side effects. Events that are not a PageSelectedEvent are ignored. Each
 * PageSelectedEvent subtype becomes a message, a message with a follow-up action, an SMS-send
 * tracking call or a navigator call.
 */
package app.login4

import J2.B_2
import app.auth3.VerificationScreens
import app.errors.Event
import app.message.registerHandler
import app.settings.AccountAction
import app.ui4.MessageState

internal class EffectDispatchJob(
    private val effects: MessageState,
    private val navigator: B_2,
    private val viewModel: SessionViewModel,
) {
    suspend operator fun invoke(input: Event) {
        if (input !is PageSelectedEvent) return
        when (input) {
            is LoginUserBindedToast -> effects.registerHandler(input.text)
            is ToastAndJumpEffect -> effects.show(input.text, OrderEffect(viewModel, 0))
            is SendPhoneCodeSuccessEffect -> VerificationScreens.trackSmsSend(
                navigator = navigator,
                action = AccountAction.MOBILE_CU_VERIFIED,
                toast = input.toast,
                bindUserPhone = input.bindUserPhone,
            )

            IdleEffect -> navigator.g()
        }
    }
}
