/*
 * Holds a PagerState with the indicator's Dp sizes, shape and offsets, and renders PagerIndicator
 * with them whenever it is invoked with a Composer.
 */
package ui.slider

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import app.ui5.PagerIndicator
import androidx.compose.foundation.pager.PagerState
/**
 * The changed argument is accepted but not stored. PagerIndicator always receives a fixed flag
 * value.
 */
internal class SliderLambda(
    private val sliderState: PagerState,
    private val steps: Int,
    private val colors: Modifier,
    private val onValueChange: (Int) -> Int,
    private val startOffset: Long,
    private val endOffset: Long,
    private val thumbRadius: Dp,
    private val trackHeight: Dp,
    private val tickSize: Dp,
    private val sliderShape: Shape,
    changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The caller's changedFlags is not used either; RangeSliderLambda, by contrast, takes a
        // PagerStateHolder and forwards its stored flag.
        PagerIndicator(
            sliderState, steps, colors, onValueChange, startOffset, endOffset,
            thumbRadius, trackHeight, tickSize, sliderShape, composer, 918552577
        )
    }
}
