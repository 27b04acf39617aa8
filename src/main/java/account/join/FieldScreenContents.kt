package account.join

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The e-mail page's next button (kind 1 above): enabled for a full e-mail, loading until the page's state is [loaded]. */
@Composable
fun ColumnScope.FieldScreenContent(text: String, loaded: Boolean, onAction: () -> Unit) =
    FieldScreenContent(text, 1, !loaded, onAction).invoke(this, currentComposer, 0)
