package app.ui4

import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetModifierFunction(
    val controller: PanelController,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        return when (kind) {
            // The argument is ignored; kind alone decides between the offset and the threshold.
            0 -> {
                // Horizontal offset follows the draggable state, vertical stays at 0
                IntOffset(controller.draggableState.offset.roundToInt(), 0)
            }
            else -> {
                // Positional threshold: half of the peek height in pixels
                with(controller.density) { (controller.peekHeight / 2).toPx() }
            }
        }
    }
}
