/*
 * Turns a one-off Event into a UI action: it shows a heads-up message, navigates with a
 * SendStatus, or changes scene carrying version options or the current email. Events that match no
 * branch are ignored, because the when is a statement with no else.
 */
package app.auth7

import app.settings.LoginFlow
import androidx.navigation.NavHostController as Navigator
import app.almetro.SendStatus
import app.errors.Event
import app.settings.AccountAction
import app.ui4.MessageState

fun EffectHandlerCoroutine(effect: Event, messageState: MessageState, navigator: Navigator, viewModel: EmailViewModel) {
    when (effect) {
        is ToastEffect -> {
            messageState.showHeadsUpNotification(effect.text)
        }
        BaseBean -> {
            navigator.showAlmeTro(SendStatus.Exist)
        }
        is GoVersionOptionsEffect -> {
            navigator.trackScene(LoginFlow.VERSION_FORGET_PASSWORD, effect.versionOptions)
        }
        is EmailCodeSuccessEffect -> {
            // The email is read when the effect is handled, so it is the field's value at that
            // moment.
            navigator.trackSmsSend(
                scene = AccountAction.EMAIL_FORGET_PASSWORD,
                email = viewModel.currentEmail(),
                onLoginFlow = effect.versionScene
            )
        }
        is AddressRemark -> {
            navigator.showAlmeTro(SendStatus.Sent)
        }
    }
}
