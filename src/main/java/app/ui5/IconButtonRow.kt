package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.ComposeComponents

/** A row's icon button: the drawable [iconRes] calling [onClick]. */
object IconButtonRow {
    @Composable @JvmStatic
    fun Content(iconRes: Int, onClick: () -> Unit, modifier: Modifier) = ComposeComponents.IconButton(iconRes, modifier, onClick = onClick)
}
