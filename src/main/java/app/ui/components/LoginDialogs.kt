package app.ui.components

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A dialog with [title], [message] and one button ([confirmText]); the button and a tap outside call [onDismiss]. */
@Composable
fun MessageDialog(title: String, message: String, onDismiss: () -> Unit, confirmText: String) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(confirmText) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** Keeps the content above the keyboard, [gap] clear of it. */
fun Modifier.keyboardPadding(gap: Dp): Modifier = imePadding().padding(bottom = gap)
