@file:JvmName("FlowStateUtils")

package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.state.composableValue
import ui.slider.PagerStateHolder

/**
 * Pager indicator that doesn't add his own accessibility properties and label.
 *
 * @param pagerState a [PagerState] instance from a pager.
 * @param pagerCount the number of pages viewed by a pager.
 * @param modifier the [Modifier] to be applied to this layout node that contains the dot indicators
 * from indexes `0` to `pagerCount - 1`.
 * @param pageIndexMapping maps the current page of the pager to the index of the indicator.
 * @param activeColor the color of a "selected" dot indicator.
 * @param inactiveColor the color of a "not selected" dot indicator.
 * @param indicatorWidth the width of each dot indicator.
 * @param indicatorHeight the height of each dot indicator.
 * @param spacing the spacing between each dot indicator.
 * @param indicatorShape the shape of each dot indicator.
 */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    pagerCount: Int,
    modifier: Modifier,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp = 8.0.dp,
    indicatorHeight: Dp,
    spacing: Dp,
    indicatorShape: Shape,
) {
    // Keyed on pagerState, so a new holder is created only when a different PagerState instance is
    // passed in.
    PagerIndicatorRow(
        pagerState = remember(pagerState) { PagerStateHolder(pagerState) },
        pagerCount = pagerCount,
        modifier = modifier,
        pageIndexMapping = pageIndexMapping,
        activeColor = activeColor,
        inactiveColor = inactiveColor,
        indicatorWidth = indicatorWidth,
        indicatorHeight = indicatorHeight,
        spacing = spacing,
        indicatorShape = indicatorShape,
    )
}

/**
 * Draws pagerCount inactive dots in a Row, then stacks one active dot on top that slides with the
 * pager. Because of CenterStart alignment, an offset of 0 lines the active dot up with the first
 * inactive dot.
 */
@Composable
fun PagerIndicatorRow(
    pagerState: PagerStateHolder,
    pagerCount: Int,
    modifier: Modifier,
    pageIndexMapping: (Int) -> Int,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    spacing: Dp,
    indicatorShape: Shape,
) {
    // Both are rounded to whole pixels once, because the offset lambda has to build an IntOffset.
    val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.roundToPx() }
    val spacePx = with(LocalDensity.current) { spacing.roundToPx() }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val indicatorModifier =
                Modifier
                    .size(width = indicatorWidth, height = indicatorHeight)
                    .background(
                        color = inactiveColor,
                        shape = indicatorShape,
                    )
            // A pagerCount of zero or less draws no dots, since repeat runs no iterations.
            repeat(pagerCount) {
                Box(modifier = indicatorModifier)
            }
        }
        // Declared after the Row, so it is drawn over the inactive dots. The offset lambda reads
        // pager state during placement, so swiping moves this dot without recomposing. Example:
        // width 8px, spacing 4px, page 2, fraction 0.5 gives x = 4*2 + 8*2 + ((8+4)*0.5) = 30. Both
        // the width and the spacing are scaled by the fraction.
        Box(
            Modifier
                .offset(
                    offset = {
                        // Index of the selected dot, kept within the drawn dots
                        val page =
                            pageIndexMapping(pagerState.currentPage)
                                .coerceIn(0, (pagerCount - 1).coerceAtLeast(0))
                        IntOffset(
                            x =
                                (spacePx * page) +
                                    (indicatorWidthPx * page) +
                                    ((indicatorWidthPx + spacePx) * pagerState.currentPageOffsetFraction).toInt(),
                            y = 0,
                        )
                    },
                )
                .size(width = indicatorWidth, height = indicatorHeight)
                .then(
                    if (pagerCount > 0) {
                        // With no pages the active dot still takes up its size but gets no
                        // background, so nothing shows.
                        Modifier.background(
                            color = activeColor,
                            shape = indicatorShape,
                        )
                    } else {
                        Modifier
                    },
                ),
        )
    }
}

/**
 * A variant of [collectWithLifecycle] that picks up the `lifecycle` from [LocalLifecycleOwner].
 */
@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
): State<T> {
    // Collection is active only while this composition's lifecycle owner is at least STARTED.
    val lifecycleOwner = LocalLifecycleOwner.current
    val minActiveState = Lifecycle.State.STARTED
    return collectWithLifecycle(initialValue, lifecycleOwner.lifecycle, minActiveState)
}

/**
 * Collects values from this [Flow] into a [State] while [lifecycle] is at least in [minActiveState].
 *
 * @param initialValue An initial value for the returned state before the first value is emitted in [this] flow.
 * @param lifecycle [Lifecycle] to be used for lifecycle-aware flow collection
 * @param minActiveState [Lifecycle.State] to make flow collection active
 * @return [State] that is updated with every new value produced by [this] flow.
 */
@Composable
fun <T> Flow<T>.collectWithLifecycle(
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): State<T> =
    produceState(initialValue, this, lifecycle, minActiveState, EmptyCoroutineContext) {
        // Collection is cancelled when the lifecycle drops below minActiveState and starts again
        // on return, so a cold flow is collected from the start each time. Between runs the state
        // keeps the last value. produceState also restarts when the flow, lifecycle or
        // minActiveState changes.
        lifecycle.repeatOnLifecycle(minActiveState) {
            this@collectWithLifecycle.collect { this@produceState.value = it }
        }
    }

/**
 * Collects this [StateFlow] into a [State], starting from its current value, using the `lifecycle`
 * from [LocalLifecycleOwner].
 */
@Composable
fun <T> StateFlow<T>.collectStateFlowWithLifecycle(): State<T> {
    // Starts from the StateFlow's current value, so the first frame never shows a placeholder.
    val lifecycleOwner = LocalLifecycleOwner.current
    val minActiveState = Lifecycle.State.STARTED
    return collectWithLifecycle(
        initialValue = value,
        lifecycle = lifecycleOwner.lifecycle,
        minActiveState = minActiveState,
    )
}

/** [collectStateFlowWithLifecycle] as the main screen's compiled-form code calls it (the flow and the composer). */
fun <T> collectStateFlowWithLifecycle(flow: StateFlow<T>, composer: Composer): State<T> =
    composableValue(composer) { flow.collectStateFlowWithLifecycle() }
