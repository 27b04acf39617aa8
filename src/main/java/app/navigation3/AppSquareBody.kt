package app.navigation3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app square's body once the list has loaded; [hasApps] is false for an empty list. */
@Composable
fun AppSquareBody(hasApps: Boolean) {
    Box(Modifier.fillMaxSize())
}
