/*
 * Scroll hook for a sheet. While the sheet is not in progress, it reports and absorbs downward
 * user scroll when enabled is false. It absorbs downward leftover fling velocity when enabled is
 * true.
 */
package app.event2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.order.detail2.MealSheetStateHolder
import app.order.detail2.isInProgress

class NestedScrollHandler(
    private val state: MealSheetStateHolder,
    private val enabled: Boolean,
    private val onDelta: (Float) -> Unit
) : NestedScrollConnection {

    // Consumes downward user scrolling before the child sees it, unless disabled.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput) return Offset.Zero
        var delta = 0f
        // Example: available (4, 12) from a finger drag calls onDelta(12) and returns (0, 12), so
        // no vertical scroll reaches the child. A y of -5 consumes nothing.
        if (available.y >= 0f && !state.isInProgress() && !enabled) {
            delta = available.y
            onDelta(delta)
        }
        return Offset(0f, delta)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ) = Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return Velocity(0f, if (available.y >= 0f && !state.isInProgress() && enabled) available.y else 0f)
    }
}
