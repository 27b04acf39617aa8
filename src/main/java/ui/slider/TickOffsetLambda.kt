/*
 * Computes the horizontal offset of a pager indicator thumb by interpolating between the current
 * page and its neighbour in the scroll direction.
 */
package ui.slider

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.sign

internal class TickOffsetLambda(
    private val valueToIndex: (Int) -> Int,
    private val sliderState: PagerStateHolder,
    private val steps: Int,
    private val thumbWidth: Int,
    private val padding: Int
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        val index = sliderState.lazyListState.currentPage
        val firstIndex = valueToIndex(index)
        val fraction = sliderState.lazyListState.currentPageOffsetFraction
        val nextIndex = valueToIndex(
            sliderState.lazyListState.currentPage + sign(fraction).toInt()
        )

        // Example: page 2, fraction 0.25, identity mapper, steps 5, thumbWidth 20 and padding 4
        // give 2.25, clamped to 0..4, then 24 * 2.25 = 54 px; a fraction of -0.25 moves toward
        // page 1 and gives 1.75.
        val current = firstIndex + (nextIndex - firstIndex) * abs(fraction)
        val value = current.coerceIn(0f, (steps - 1).coerceAtLeast(0).toFloat())

        val totalItemWidth = thumbWidth + padding

        return IntOffset(
            (totalItemWidth * value).toInt(),
            0
        )
    }
}
