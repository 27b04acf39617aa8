/*
 * Holds a dialog's title and message as Compose state and shows them in an alert dialog. show
 * fills the state, MessageDialog draws only while a message is set, and closing clears the state
 * before calling the caller's handler. The file also turns the safe drawing insets into padding
 * and adds them to other padding edge by edge, for the current layout direction.
 */
package app.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource

/** A dialog's title and message while it shows; [show] opens it, dismissing closes it. */
class MessageDialogState {
    /**
     * The setters are private, so only show and hide change the pair; because it is snapshot
     * state, a change recomposes the dialog.
     */
    var title by mutableStateOf<String?>(null)
        private set
    var message by mutableStateOf<String?>(null)
        private set

    fun show(title: String? = null, message: String) {
        this.title = title
        this.message = message
    }

    fun hide() {
        title = null
        message = null
    }
}

@Composable
fun rememberMessageState(): MessageDialogState = remember { MessageDialogState() }

/** Shows [state]'s message with an OK button; closing it calls [onDismiss]. */
@Composable
fun MessageDialog(state: MessageDialogState, onDismiss: () -> Unit = {}) {
    // A null message means hidden: the composable returns without drawing anything, so a title
    // alone never opens the dialog.
    val message = state.message ?: return
    // hide runs before onDismiss, so a handler that calls show again opens a new dialog rather
    // than having it cleared.
    val close = {
        state.hide()
        onDismiss()
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(android.R.string.ok)) } },
        title = state.title?.let { { Text(it) } },
        text = { Text(message) },
    )
}

/** The safe drawing insets (status bar, navigation bar, cut-outs) as padding. */
@Composable
fun insetsPaddingValues(): PaddingValues = WindowInsets.safeDrawing.asPaddingValues()

/** This padding with [insets] added on every edge. */
@Composable
fun PaddingValues.withInsets(insets: PaddingValues): PaddingValues {
    val direction = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(direction) + insets.calculateStartPadding(direction),
        top = calculateTopPadding() + insets.calculateTopPadding(),
        end = calculateEndPadding(direction) + insets.calculateEndPadding(direction),
        bottom = calculateBottomPadding() + insets.calculateBottomPadding(),
    )
}
