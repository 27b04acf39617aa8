/*
 * Fills a LazyListScope with one item per entry in items. The content is wrapped in
 * LazyItemContent and then passed through I0.e_2 to make the item composable. Kind 0 uses
 * ProxyItemLambda code 11 and LazyItemContent mode 0. Every other kind uses 27 and 2.
 */
package app.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import ui.compose.ProxyItemLambda

class LazyListBuilder(
    private val kind: Int,
    private val content: kotlin.jvm.functions.Function1<*, *>,
    private val items: kotlinx.collections.immutable.ImmutableList<*>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val size = items.size
                val key = ProxyItemLambda(items, 11)
                val itemContent = LazyItemContent(0, content, items)
                val composable = I0.e_2(itemContent, -1091073711, true)
                // The item count is read from items.size on each invoke, so it matches the list at
                // that call.
                scope.items(size, null, key, composable as @Composable LazyItemScope.(Int) -> Unit)
            }

            else -> {
                val size = items.size
                val key = ProxyItemLambda(items, 27)
                val itemContent = LazyItemContent(2, content, items)
                val composable = I0.e_2(itemContent, -1091073711, true)
                scope.items(size, null, key, composable as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}
