/*
 * Animates a panel to Close when invoked. The operator is an extension on CoroutineScope, so a
 * caller needs a scope as receiver, and the call suspends until the animation ends or is
 * cancelled.
 */
package app.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CoroutineScope

@ExperimentalFoundationApi
internal class SheetCloseEffect(private val state: BottomSheetState) {

    suspend operator fun CoroutineScope.invoke() {
        with(state.anchoredDraggableState) {
            animateTo(ExpandState.Close)
        }
    }
}
