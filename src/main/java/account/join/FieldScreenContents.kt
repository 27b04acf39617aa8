package account.join

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The e-mail page's next button (kind 1 above): enabled for a full e-mail. [loaded] (the page's state holds a loaded
 * result) shows no progress: after a failed request the state holds the error, and the button stays for the next try.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ColumnScope.FieldScreenContent(text: String, loaded: Boolean, onAction: () -> Unit) =
    FieldScreenContent(text, 1, false, onAction).invoke(this, currentComposer, 0)
