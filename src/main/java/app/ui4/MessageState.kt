package app.ui4

import androidx.compose.runtime.mutableStateOf
import app.checkout.ui2.ToastState

/**
 * State holder for a message banner: whether it is visible, its text,
 * and the action tied to the current message.
 * [textState] is Compose-observable.
 */
class MessageState {

    /** Visibility and text of the message. Compose-observable. */
    val textState = mutableStateOf(ToastState(false, ""))

    /** The toast handlers' name for textState. */
    val state get() = textState

    /** Action for the current message. Replaced whenever a new message is shown. */
    var onAction: () -> Unit = {}

    /** Shows [text] and makes [action] the current action. */
    fun show(text: String, action: () -> Unit = {}) {
        // This always marks the message visible.
        textState.value = ToastState(true, text)
        // Only the latest action is kept; the previous one is dropped.
        onAction = action
    }

    /** Shows [text] with no action. */
    fun registerHandler(text: String) = show(text) {}

    fun setText(text: String) = registerHandler(text)

    fun safeSend(text: String) = registerHandler(text)

    /** Shows [text] under [title] (the sheet's name); the action comes with the host (showStateMessage). */
    fun show(text: String, title: String) = show(text) {}

    /** Hides the message (its text stays). */
    fun dismiss() {
        textState.value = ToastState(false, textState.value.text)
    }

    companion object {
        @JvmStatic
        fun setText(state: MessageState, msg: String) {
            state.registerHandler(msg)
        }

        /** Shows [text] on [state] with no action (NotificationEventHandler). */
        @JvmStatic
        fun show(state: MessageState, text: String) = state.registerHandler(text)
    }
}
