/*
 * Suspend action that animates the sheet's draggable state to the Close anchor, suspending until
 * the animation finishes or is cancelled.
 */
package app.cart2

import androidx.compose.foundation.gestures.animateTo as h
import app.ui4.BottomSheetState
import app.ui4.ExpandState
import kotlinx.coroutines.CoroutineScope

class CloseDrawerAction(
    private val store: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.anchoredDraggableState.h(ExpandState.Close)
    }
}
