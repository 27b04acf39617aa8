/*
 * Writes a state value into a graphics layer, chosen by kind. Kind 0 sets scaleX, kind 1 sets both
 * scales, and any other kind sets alpha.
 */
package app.calendar

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State

class CashierBaseScreen(private val source: State<*>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            // For kinds 0 and 1 the value must be a Number, otherwise the cast throws. Other kinds
            // need a Boolean, where true gives alpha 0.3.
            0 -> scope.scaleX = (source.value as Number).toFloat()
            1 -> { scope.scaleX = (source.value as Number).toFloat(); scope.scaleY = (source.value as Number).toFloat() }
            else -> scope.alpha = if (source.value as Boolean) 0.3f else 1f
        }
    }
}
