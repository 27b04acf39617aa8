package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the drag offset, the dragging flag and the velocity of a draggable element,
 * and derives [progress] from them.
 */
class DragState(
    val animationScope: CoroutineScope,
    val offsetState: MutableState<Float>,
    val minOffset: Float,
    val maxOffset: Float
) {
    val drag = mutableFloatStateOf(0f)

    /** The sheet actions' name for [drag], the current offset. */
    val offsetValue get() = drag

    val dragging = mutableStateOf(false)

    val velocity = mutableFloatStateOf(0f)

    /**
     * Only drag.value is read as state here, because minOffset and maxOffset are fixed vals, so
     * progress recomputes only when the drag changes.
     */
    val progress = derivedStateOf {
        val bounds = abs(maxOffset) + abs(minOffset)
        val x = drag.value
        val sign = when {
            x > 0 -> 1f
            x < 0 -> -1f
            else -> 0f
        }
        // With minOffset 0 and maxOffset 100, a drag of 40 gives (100 - 40) / 100 = 0.6, and a
        // drag of exactly 0 gives 0 through the sign.
        return@derivedStateOf sign * (bounds - abs(minOffset + x)) / bounds
    }

    fun currentProgress(): Float = progress.value
}
