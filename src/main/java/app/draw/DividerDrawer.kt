/*
 * Draws a 2 dp wide vertical bar behind a list row, 4 dp from the left edge and spanning the full
 * draw height, except on the row whose index equals the list's last index. An instance is used as
 * a DrawScope lambda, and density converts the dp sizes to pixels.
 */
package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.util.ItemList
import app.ui5.ListUtils

class DividerDrawer(
    private val index: Int,
    private val items: ItemList,
    private val density: Density,
    private val color: Color,
    private val variant: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (variant) {
            0 -> {
                // Vertical line next to every item except the last one
                if (index != ListUtils.lastIndex(items)) {
                    // For example, at density 2 the bar is 4 px wide and starts at x = 8 px.
                    val lineSize = Size(with(density) { 2.dp.toPx() }, drawScope.size.height)
                    val topLeft = Offset(with(density) { 4.dp.toPx() }, 0.0f)
                    drawScope.drawRect(color, topLeft = topLeft, size = lineSize)
                }
            }
            else -> {
                // Non-zero variants use the same last-index check and geometry as variant 0.
                if (index != ListUtils.lastIndex(items)) {
                    val lineSize = Size(with(density) { 2.dp.toPx() }, drawScope.size.height)
                    val topLeft = Offset(with(density) { 4.dp.toPx() }, 0.0f)
                    drawScope.drawRect(color, topLeft = topLeft, size = lineSize)
                }
            }
        }
    }
}
