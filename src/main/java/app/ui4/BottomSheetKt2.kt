/*
 * Lays out a panel whose content slides sideways between two anchors, and creates the saveable
 * state that drives it. rememberSheetState builds a BottomSheetState once and rebuilds it from its
 * saved ExpandState. BottomSheetContent reads that state's AnchoredDraggableState to place the
 * content and pushes fresh anchors after each composition. While the panel is open, a transparent
 * layer over the shifted content animates it back to Close on tap. The public overload takes the
 * colour as a Long and hands everything to the composable through invokeComposable.
 */
@file:JvmName("BottomSheetKt2")

package app.ui4

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.composableAs
import app.state.invokeComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.theme.AppTheme

/**
 * Width in dp that BottomSheetState turns into the fling speed, in px per second, needed to switch
 * anchors on release.
 */
internal val defaultWidth = 400f

/**
 * Snap animation run after a release: a 256 ms tween.
 */
val defaultFlingSpec: TweenSpec<Float> = tween(durationMillis = 256)


@ExperimentalFoundationApi
@Composable
internal fun BottomSheetContent(
    height: Float,
    color: Color = AppTheme.colors.current.sheetBackground,
    state: BottomSheetState,
    visible: Boolean = true,
    header: @Composable() BoxScope.() -> Unit,
    content: @Composable() BoxScope.(Modifier) -> Unit
) {
    val density = LocalDensity.current
    // Close sits at offset 0 and Open at minus the height in px, so opening moves content toward
    // negative x; for example, height 100 at density 2 puts Open at -200 px.
    val anchors = DraggableAnchors {
        ExpandState.Close at 0f
        ExpandState.Open at with(density) { -height.dp.toPx() }
    }
    // Anchors are pushed after every applied composition, so a new height or density takes effect;
    // the offset lambdas below call requireOffset, which depends on an offset set from these
    // anchors.
    SideEffect {
        state.anchoredDraggableState.updateAnchors(anchors)
    }
    val coroutineScope = rememberCoroutineScope()

    Box(
        Modifier
            .background(color)
            .fillMaxWidth()
            .anchoredDraggable(state.anchoredDraggableState, Orientation.Horizontal, visible)
    ) {
        // The header fills the outer box, pinned to its end edge, inside a box that is height dp
        // tall and centres it.
        Box(Modifier.matchParentSize(), contentAlignment = Alignment.CenterEnd) {
            Box(Modifier.height(height.dp), contentAlignment = Alignment.Center) {
                header()
            }
        }

        // Content must apply this Modifier itself; the offset is read during placement, so
        // dragging moves the content without recomposing it.
        content(
            Modifier.offset {
                IntOffset(state.anchoredDraggableState.requireOffset().roundToInt(), 0)
            }
        )

        // currentValue changes only when the panel settles on an anchor, so the tap layer exists
        // only once the panel is fully open.
        if (state.anchoredDraggableState.currentValue == ExpandState.Open) {
            // Covers the shifted content; a tap closes the sheet.
            Box(
                Modifier
                    .matchParentSize()
                    .offset {
                        IntOffset(state.anchoredDraggableState.requireOffset().roundToInt(), 0)
                    }
                    .clickableEnabled(true) {
                        // animateTo suspends, so it runs in the scope remembered here, and that
                        // scope is cancelled when this composable leaves.
                        coroutineScope.launch {
                            state.anchoredDraggableState.animateTo(ExpandState.Close)
                        }
                    }
            )
        }
    }
}

/** [BottomSheetContent] in compiled form (its restart block, SliderContentLambda): the colour as its long value. */
@OptIn(ExperimentalFoundationApi::class)
fun BottomSheetContent(height: Float, color: Long, state: BottomSheetState, visible: Boolean, header: Any, content: Any, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { BottomSheetContent(height, Color(color.toULong()), state, visible, header.composableAs(), content.composableAs()) }

@ExperimentalFoundationApi
@Composable
internal fun rememberSheetState(
    initialValue: ExpandState,
    anchorThreshold: Float
): BottomSheetState {
    // Callback that accepts every change, remembered so the same lambda is kept across
    // recompositions.
    val confirmStateChange = remember {
        { _: ExpandState -> true }
    }
    val density = LocalDensity.current
    // Only the current ExpandState is saved; on restore, a new state is built with the restoring
    // composition's density and the same threshold.
    return rememberSaveable(
        saver = Saver<BottomSheetState, ExpandState>(
            save = { it.anchoredDraggableState.currentValue },
            restore = { BottomSheetState(it, density, anchorThreshold, confirmStateChange) }
        )
    ) {
        BottomSheetState(initialValue, density, anchorThreshold, confirmStateChange)
    }
}
