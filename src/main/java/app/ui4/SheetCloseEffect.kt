/*
 * Coroutine body that passes SaverValue.Closed to h on the given sheet state's draggableState.
 */
package app.ui4

import androidx.compose.foundation.gestures.h
import kotlinx.coroutines.CoroutineScope

class SheetCloseEffect(
    val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.draggableState.h(SaverValue.Closed)
    }
}
