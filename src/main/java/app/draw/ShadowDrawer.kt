/*
 * Draws a timeline marker for a list header: a dot 5 dp from the left, centred vertically in the
 * header, and a 2 dp connector from the header's bottom to the bottom of the draw area. Status 0
 * draws the dot in the active colour with a 5 dp halo; any other status draws it in the line
 * colour.
 */
package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableIntState

class ShadowDrawer(
    val headerHeight: Float,
    val status: Int,
    val activeColor: Color,
    val radius: Float,
    val lineColor: Color,
    val itemCount: MutableIntState
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // headerHeight is taken as dp, so it is converted to pixels before halving.
            val center = Offset(5.dp.toPx(), headerHeight.dp.toPx() / 2)
            if (status == 0) {
                // Dot with a translucent halo around it
                drawCircle(activeColor.copy(alpha = 0.4f), radius = 5.dp.toPx(), center = center)
                drawCircle(activeColor, radius = radius, center = center)
            } else {
                drawCircle(lineColor, radius = radius, center = center)
            }
            // Vertical connector below the dot when there is more than one item
            if (itemCount.intValue > 1) {
                val lineSize = Size(2.dp.toPx(), size.height - headerHeight.dp.toPx())
                val topLeft = Offset(4.dp.toPx(), headerHeight.dp.toPx())
                drawRect(lineColor, topLeft = topLeft, size = lineSize)
            }
        }
    }
}
