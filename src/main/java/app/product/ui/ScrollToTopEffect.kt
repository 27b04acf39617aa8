/*
 * Jumps listState to itemIndex unless atTopState reads true; the state is read once when the
 * coroutine runs, not when the effect is built.
 */
package app.product.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopEffect(
    private val listState: LazyListState,
    private val itemIndex: Int,
    private val atTopState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        if (!atTopState.value) {
            listState.scrollToItem(itemIndex)
        }
    }
}
