package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import app.ui4.ComposeComponents

/** The pay session's panel bar: a back arrow that dismisses it ([onDismiss]); [onOpenJuBaoPen] is its modifier. */
@Composable @JvmName("ControllerPanelComposable")
fun ControllerPanel(sessionId: Long, onDismiss: () -> Unit, onOpenJuBaoPen: Modifier) {
    ComposeComponents.TopBar(modifier = onOpenJuBaoPen, onBack = onDismiss)
}

fun ControllerPanel(sessionId: Long, onDismiss: () -> Unit, onOpenJuBaoPen: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { ControllerPanel(sessionId, onDismiss, onOpenJuBaoPen) }
