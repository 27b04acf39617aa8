// Not built: the collapsing toolbar library's scaffold (not served) under an app name, over its scroll strategy and state types that exist nowhere in the tree; nothing in the app calls it; see README "Left out".
package app.cart.detail

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import app.anim2.ScrollContentScope
import app.anim2.ScrollStateHolder
import app.anim2.ScrollStrategy
import app.product.ui.CollapsingToolbarMeasurePolicy

@Composable
fun ScrollContainer(
    modifier: Modifier,
    state: ScrollStateHolder,
    scrollStrategy: ScrollStrategy,
    isVisible: Boolean,
    contentModifier: Modifier,
    appBar: @Composable () -> Unit,
    content: @Composable ScrollContentScope.() -> Unit
) {
    val layoutInfo = state.layoutInfo
    val flingBehavior = ScrollableDefaults.flingBehavior()
    val layoutDirection = LocalLayoutDirection.current
    // Rebuilt only when the strategy or the state holder changes. A new flingBehavior or
    // layoutInfo on its own keeps the existing connection.
    val connection = remember(scrollStrategy, state) {
        scrollStrategy.create(state.scrollOffset, layoutInfo, flingBehavior)
    }

    // The measure policy receives the children in declaration order: the toolbar first, then the
    // content.
    Layout(
        content = {
            // 子节点 1: AppBar
            CollapsingToolbar(contentModifier, layoutInfo) {
                appBar()
            }

            // 子节点 2: 内容
            ScrollContentScope.content()
        },
        // Nested scrolling is attached regardless of isVisible.
        modifier = modifier
            .then(Modifier.nestedScroll(connection)),
        measurePolicy = CollapsingToolbarMeasurePolicy(scrollStrategy, layoutInfo, state, layoutDirection)
    )
}
