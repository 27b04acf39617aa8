/*
 * On each layout callback, subtracts the element's y position in the root from converter.W of
 * value and stores the result, truncated toward zero, in the owner's offsetState. Both kinds
 * compute the same value; for example, 300f and a y of 120.5f give 179.
 */
package app.binding

import app.mealplan.MenuViewModel
import androidx.compose.ui.layout.LayoutCoordinates as y_2
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.graphics.drawscope.W
import androidx.compose.ui.unit.Density

class ProgressUpdater(
    private val owner: MenuViewModel,
    private val value: Int,
    private val converter: Density,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        val coordinates = input as y_2
        // The low 32 bits of the packed position hold the vertical coordinate
        val density = if (kind != 0) {
            val dp = value.toFloat()
            (converter.W(dp) - coordinates.positionInRoot().y).toInt()
        } else {
            val dp = value.toFloat()
            (converter.W(dp) - coordinates.positionInRoot().y).toInt()
        }
        owner.offsetState.intValue = density
        return Unit
    }
}
