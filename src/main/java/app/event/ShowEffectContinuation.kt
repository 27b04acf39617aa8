package app.event

import android.content.res.Resources
import app.cart.detail.getStringResource
import app.ui4.MessageState.Companion.setText as showMessage
import app.errors.Event
import app.ui4.MessageState
import com.lorrara.android.R
import androidx.navigation.NavHostController

class ShowEffectContinuation(
    val messageState: MessageState,
    val resources: Resources,
    val navigator: NavHostController
) {
    /**
     * Events that are not a FaceEvent are ignored without any message.
     */
    suspend operator fun invoke(event: Event) {
        if (event is FaceEvent) {
            when (event) {
                is ToastEffect -> showMessage(messageState, event.text)
                // Shows a fixed localized prompt instead of text from the event.
                LoginPageEffect -> showMessage(messageState, getStringResource(resources, R.string.please_login_first))
                FaceDeleteEffect -> {
                    // Hand the deletion result over through the entry's saved state, then navigate
                    navigator.previousBackStackEntry?.savedStateHandle?.set("deleteFaceSuccess", true)
                    // The flag is stored before the page is popped. If any link in the chain is null,
                    // the set is skipped but the page is still popped.
                    navigator.popBackStack()
                }
            }
        }
    }
}
