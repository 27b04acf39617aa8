/*
 * Reacts to feedback screen events. FeedbackToast passes its text and the message state to
 * CommonUtils.registerHandler. DismissEvent ends loading, leaves a true "result" flag for the
 * previous screen and pops back. Events that are not ActionEvent are ignored.
 */
package app.event2

import app.cart.detail.putStateBoolean
import app.errors.Event
import androidx.navigation.NavHostController as Navigator
import androidx.compose.runtime.MutableState
import app.ui4.MessageState
import app.util.CommonUtils

class FeedbackEventCollector(
    private val context: MessageState,
    private val owner: Navigator,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke(event: Event) {
        if (event is ActionEvent) {
            when (event) {
                is FeedbackToast -> {
                    CommonUtils.registerHandler(context, event.text)
                }
                DismissEvent -> {
                    loadingState.value = false
                    // Hand the result back to the previous screen before leaving.
                    owner.previousBackStackEntry?.savedStateHandle?.putStateBoolean("result", true)
                    // Runs after the write, since popping changes which entry counts as previous.
                    owner.popBackStack()
                }
            }
        }
    }
}
