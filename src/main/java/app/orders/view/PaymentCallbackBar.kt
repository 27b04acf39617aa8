package app.orders.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** The kind-2 bar (back, title, an action in [actionColor]) called as a composable. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PaymentCallback(onNavigateBack: () -> Any?, onAction: () -> Any?, actionColor: Color) {
    val bar = remember(onNavigateBack, onAction, actionColor) {
        PaymentCallback(onNavigateBack as () -> Unit, onAction as () -> Unit, actionColor.value.toLong())
    }
    bar(currentComposer, 0)
}
