package app.feedback

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// kind 0 stores the height minus a 12dp inset; every other kind stores the y position in the parent plus 48
class FloatValueUpdater(private val layoutState: Density, private val floatState: MutableFloatState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(measurable: LayoutCoordinates) {
        when (kind) {
            0 -> {
                // The measured height is in pixels.
                val height = measurable.size.height
                val inset = with(layoutState) { 12.dp.toPx() }
                floatState.floatValue = height - inset
            }
            // Kinds 1, 2 and any other kind do the same thing.
            1 -> {
                val baselineValue = measurable.positionInParent().y
                // 48 dp in pixels, so at density 2 a y of 100 stores 196.
                val offset = with(layoutState) { 48.dp.toPx() }
                floatState.floatValue = offset + baselineValue
            }
            2 -> {
                val baselineValue = measurable.positionInParent().y
                val offset = with(layoutState) { 48.dp.toPx() }
                floatState.floatValue = offset + baselineValue
            }
            else -> {
                val baselineValue = measurable.positionInParent().y
                val offset = with(layoutState) { 48.dp.toPx() }
                floatState.floatValue = offset + baselineValue
            }
        }
    }
}
