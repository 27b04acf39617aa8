package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui4.MessageState
import app.ui4.PermissionComposables
import app.widgets.MessageDialog
import app.widgets.MessageDialogState

/**
 * The messages a page's effect handler shows (app.frozenaccount.handleStateEvent): a toast at the bottom
 * ([MessageState]) and a dialog whose closing runs the action given with it ([MessageDialogState]).
 * [ToastHostContent] draws both.
 */
class ToastHost(val messages: MessageState, val dialog: MessageDialogState) {
    /** Run when the dialog closes; replaced by each showDialog. */
    var onDialogClosed: () -> Unit = {}

    fun show(text: String) = messages.registerHandler(text)

    fun showDialog(message: String, onClosed: () -> Unit) {
        onDialogClosed = onClosed
        dialog.show(message = message)
    }
}

@Composable
fun rememberToastHost(): ToastHost = remember { ToastHost(MessageState(), MessageDialogState()) }

@Composable
fun ToastHostContent(host: ToastHost) {
    PermissionComposables.showStateMessage(host.messages)
    MessageDialog(host.dialog) { host.onDialogClosed() }
}
