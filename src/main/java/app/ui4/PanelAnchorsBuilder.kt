/*
 * Builds draggable anchors that place the panel's Closed state at offset 0 and Open at anchorY.
 */
package app.ui4

import androidx.compose.foundation.gestures.DraggableAnchorsConfig

class PanelAnchorsBuilder(
    val anchorY: Float
) : Function1<DraggableAnchorsConfig<PanelState>, Unit> {

    override fun invoke(anchors: DraggableAnchorsConfig<PanelState>) {
        with(anchors) {
            PanelState.Closed at 0f
            PanelState.Open at anchorY
        }
    }
}
