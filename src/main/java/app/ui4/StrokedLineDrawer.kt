/*
 * Draws a vertical line centred horizontally in the draw scope, a ring where that line ends and,
 * optionally, a tail below the ring. All of them use lineColor passed through a tint filter with
 * strokeColor, whose default SrcIn mode takes the visible colour from strokeColor.
 */
package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class StrokedLineDrawer(
    val startInset: Dp,
    val endInset: Dp,
    val lineColor: Color,
    val strokeWidth: Dp,
    val strokeColor: Color,
    val drawsTail: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            val centerX = size.width / 2
            // startInset sets the line width, the ring stroke and the gaps, while strokeWidth only
            // sets where the line starts. With 2px, 40px and 1px, the line runs from y=1 to 38 and
            // the ring is centred at 40 with radius 3.
            val startPx = startInset.toPx()
            val endPx = endInset.toPx()
            val strokePx = strokeWidth.toPx()
            // Main vertical line
            drawLine(
                color = lineColor,
                start = Offset(centerX, strokePx),
                end = Offset(centerX, endPx - startPx),
                strokeWidth = startPx,
                colorFilter = ColorFilter.tint(strokeColor)
            )
            // Ring at the end of the line
            drawCircle(
                color = lineColor,
                radius = startPx / 2f + startPx,
                center = Offset(centerX, endPx),
                style = Stroke(width = startPx),
                colorFilter = ColorFilter.tint(strokeColor)
            )
            // The tail starts startPx below the ring centre and ends startPx past the bottom edge.
            if (drawsTail) {
                drawLine(
                    color = lineColor,
                    start = Offset(centerX, endPx + startPx),
                    end = Offset(centerX, size.height + startPx),
                    strokeWidth = startPx,
                    colorFilter = ColorFilter.tint(strokeColor)
                )
            }
        }
    }
}
