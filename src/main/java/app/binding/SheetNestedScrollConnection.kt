package app.binding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import app.settings.MealSheetStateHolder
import app.settings.isDraggable
import androidx.compose.runtime.FloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Consumes upward user scrolls to move the sheet held by [offsetState], limited by [maxOffset].
 */
class SheetNestedScrollConnection(
    val offsetState: MealSheetStateHolder,
    val scope: CoroutineScope,
    val maxOffset: FloatState,
) : NestedScrollConnection {
    /**
     * Consumes the vertical delta of an upward user scroll while the sheet can be dragged.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val deltaY = available.y
        // Only upward (negative y) user-input scrolls are taken; everything else passes through
        // unconsumed.
        val consumed = if (deltaY < 0 && source == NestedScrollSource.UserInput) {
            val offset = offsetState
            if (offset.isDraggable()) {
                // Room left after this scroll: max 100 and delta -30 give 70.
                val newOffset = maxOffset.floatValue - (-deltaY)
                if (newOffset > 0f) {
                    // Room remains, so the whole delta is consumed and the sheet slides by its
                    // negation.
                    scope.launch { SnapBackJob(offset, deltaY).run() }
                    deltaY
                } else {
                    // The scroll would overshoot, so only maxOffset is consumed.
                    scope.launch { FlingAnimateJob(offset, maxOffset).run() }
                    -maxOffset.floatValue
                }
            } else 0f
        } else 0f
        // debug message; built but not emitted
        "onPreScroll $source delta=$deltaY consumed=$consumed"
        return Offset(0f, consumed)
    }

    /**
     * Leftover scroll after children is never consumed.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero
}
