package app.ui4

import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** [BottomSheetState] for the panels that open and close over [PanelState] (ScreenFactoryLambda kind 0 builds it). */
@ExperimentalFoundationApi
class SheetState(
    initialValue: PanelState,
    val density: Density,
    val anchorThreshold: Float,
    confirmStateChange: (PanelState) -> Boolean
) {
    val draggableState: AnchoredDraggableState<PanelState> =
        AnchoredDraggableState(
            initialValue = initialValue,
            positionalThreshold = { distance: Float -> distance * anchorThreshold },
            velocityThreshold = { with(density) { defaultWidth.dp.toPx() } },
            snapAnimationSpec = defaultFlingSpec,
            decayAnimationSpec = splineBasedDecay(density),
            confirmValueChange = confirmStateChange
        )
}

/** The panel's draggable state under the name its closing step uses (CloseConnectionSuspend). */
@ExperimentalFoundationApi
val SheetState.swipeState: AnchoredDraggableState<PanelState> get() = draggableState
