/*
 * Holds the drag state for a panel with ExpandState anchors. The constructor fixes only the
 * starting value and the rules for choosing an anchor on release; BottomSheetContent supplies the
 * anchors themselves later.
 */
package app.ui4

import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

@ExperimentalFoundationApi
class BottomSheetState(
    initialValue: ExpandState,
    val density: Density,
    val anchorThreshold: Float,
    confirmStateChange: (ExpandState) -> Boolean
) {
    val anchoredDraggableState: AnchoredDraggableState<ExpandState> =
        AnchoredDraggableState(
            initialValue = initialValue,
            positionalThreshold = { distance: Float -> distance * anchorThreshold },
            velocityThreshold = { with(density) { defaultWidth.dp.toPx() } },
            snapAnimationSpec = defaultFlingSpec,
            decayAnimationSpec = splineBasedDecay(density),
            confirmValueChange = { true }
        )
}
