/*
 * Turns one event into a UI reaction. A ToastEffect shows its message in messageState and a
 * ToastAndJumpEffect shows its message in messageStateNew. A NavigateEffect opens verify-code
 * navigation using the view model's sms type and token, the typed text and the effect's input. Any
 * other event does nothing.
 */
package app.auth3

import androidx.compose.runtime.MutableState
import app.errors.Event
import app.ui4.MessageState
import app.util.CommonUtils
import kotlinx.coroutines.delay

internal suspend fun HandleEffectCoroutine(
    effect: Event,
    messageState: MessageState,
    messageStateNew: MessageState,
    res: Int,
    textFieldService: S0.j_2,
    navigator: J2.B_2,
    viewModel: PhoneViewModel,
    textValue: MutableState<String>,
) {
    if (effect is ToastEffect) {
        CommonUtils.showMessage(messageState, effect.message)
        return
    }
    if (effect is ToastAndJumpEffect) {
        CommonUtils.showMessage(messageStateNew, effect.message)
        return
    }
    if (effect !is NavigateEffect) {
        return
    }
    // Only a positive res calls the service and waits 300 ms before navigating.
    if (res > 0) {
        S0.j_2.a(textFieldService)
        delay(300)
    }
    navigateToVerifyCode(
        navigator,
        viewModel.smsType,
        textValue.value,
        effect.input,
        null,
        null,
        viewModel.token,
        null,
        null,
    )
}
