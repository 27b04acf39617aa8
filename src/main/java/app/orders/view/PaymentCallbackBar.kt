package app.orders.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The kind-2 bar (back, title, an action in [actionColor]) called as a composable. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PaymentCallback(onNavigateBack: () -> Any?, onAction: () -> Any?, actionColor: Color) {
    val bar = remember(onNavigateBack, onAction, actionColor) {
        PaymentCallback(onNavigateBack as () -> Unit, onAction as () -> Unit, actionColor.value.toLong())
    }
    // The bar's screen column fills what it is given: as a scaffold's top bar it takes its own height only.
    Box(Modifier.height(IntrinsicSize.Min)) { bar(currentComposer, 0) }
}
