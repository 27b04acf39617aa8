/*
 * Packs the arguments for PagerIndicatorRow into a function of (Composer, Int), so the indicator
 * row can be drawn later with a given Composer.
 */
package ui.slider

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import app.ui5.PagerIndicatorRow

internal class RangeSliderLambda(
    private val rangeState: PagerStateHolder,
    private val steps: Int,
    private val colors: Modifier,
    private val onValueChange: (Int) -> Int,
    private val startOffset: Long,
    private val endOffset: Long,
    private val thumbRadius: Dp,
    private val trackHeight: Dp,
    private val tickSize: Dp,
    private val rangeShape: Shape,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is ignored; the stored changed value is passed with its lowest
        // bit set.
        PagerIndicatorRow(
            rangeState, steps, colors, onValueChange, startOffset, endOffset,
            thumbRadius, trackHeight, tickSize, rangeShape, composer, changed or 1
        )
    }
}
