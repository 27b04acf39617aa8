/*
 * Graphics-layer block that copies the pulse state's current scale into the layer's vertical
 * scale, whatever the style value.
 */
package app.checkout.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleLayerBlock(
    private val state: PulseState,
    private val style: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        if (style == 0) {
            graphicsLayer.scaleY = state.scale.floatValue
        } else {
            graphicsLayer.scaleY = state.scale.floatValue
        }
    }
}
