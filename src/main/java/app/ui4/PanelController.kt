package app.ui4

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * A side panel dragged sideways (written from its one reader, [OffsetModifierFunction]: the panel is offset by
 * [draggableState]'s offset, and half of [peekHeight], in pixels of [density], is its positional threshold).
 */
class PanelController(
    val draggableState: AnchoredDraggableState<*>,
    val density: Density,
    val peekHeight: Dp
)
