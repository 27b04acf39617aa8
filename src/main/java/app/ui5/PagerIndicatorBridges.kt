/*
 * Adapts two pager indicators to callers in compiled form, which pass colours as packed Long
 * values plus a composer and changed flags. Each wrapper turns the Longs back into Compose Colors
 * and calls the Color-taking composable through invokeComposable. PagerIndicator takes a
 * foundation PagerState, while PagerIndicatorRow takes a PagerStateHolder.
 */
package app.ui5

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.state.invokeComposable
import ui.slider.PagerStateHolder

/** PagerIndicator in compiled form (colours as packed values), as its restart block ui.slider.SliderLambda calls it. */
fun PagerIndicator(
    pagerState: PagerState, pagerCount: Int, modifier: Modifier, pageIndexMapping: (Int) -> Int, activeColor: Long,
    inactiveColor: Long, indicatorWidth: Dp, indicatorHeight: Dp, spacing: Dp, indicatorShape: Shape, composer: Composer, changed: Int,
) = invokeComposable(composer, changed) {
    // Each Long is reinterpreted as the ULong a Compose Color wraps, so its bits pass through
    // unchanged. With Color arguments and no composer, this call reaches the Color-taking
    // PagerIndicator, not this wrapper.
    PagerIndicator(
        pagerState, pagerCount, modifier, pageIndexMapping, Color(activeColor.toULong()), Color(inactiveColor.toULong()),
        indicatorWidth, indicatorHeight, spacing, indicatorShape,
    )
}

/** PagerIndicatorRow in compiled form, as its restart block ui.slider.RangeSliderLambda calls it. */
fun PagerIndicatorRow(
    pagerState: PagerStateHolder, pagerCount: Int, modifier: Modifier, pageIndexMapping: (Int) -> Int, activeColor: Long,
    inactiveColor: Long, indicatorWidth: Dp, indicatorHeight: Dp, spacing: Dp, indicatorShape: Shape, composer: Composer, changed: Int,
) = invokeComposable(composer, changed) {
    // The same bit-for-bit Color conversion, here reaching the Color-taking PagerIndicatorRow with
    // the PagerStateHolder.
    PagerIndicatorRow(
        pagerState, pagerCount, modifier, pageIndexMapping, Color(activeColor.toULong()), Color(inactiveColor.toULong()),
        indicatorWidth, indicatorHeight, spacing, indicatorShape,
    )
}
