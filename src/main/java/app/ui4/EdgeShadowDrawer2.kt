/*
 * Draws straight lines in a given colour and stroke width along chosen sides of the drawing area,
 * each line pulled inward by the padding. It is called with a DrawScope and reads that scope's
 * current size, so the lines follow the area's size at draw time. The side choice is resolved by
 * one branch per edge value, and each branch calls drawEdge once per line.
 */
package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.ui4.EdgeSide as BorderEdge

class EdgeShadowDrawer2(
    val strokeWidth: Dp,
    val padding: PaddingValues,
    val edge: BorderEdge,
    val color: Color,
) : Function1<DrawScope, Unit> {
    override
    fun invoke(drawScope: DrawScope) {
        // stroke width and paddings in pixels; lines are inset by the padding
        val f = with(drawScope) { strokeWidth.toPx() }
        val f2 = with(drawScope) { padding.calculateTopPadding().toPx() }
        val f3 = with(drawScope) { padding.calculateBottomPadding().toPx() }
        // Start and end padding are always resolved as left-to-right, so the start line is on the
        // left and the end line is on the right, even in right-to-left layouts.
        val f4 = with(drawScope) { padding.calculateStartPadding(LayoutDirection.Ltr).toPx() }
        val f5 = with(drawScope) { padding.calculateEndPadding(LayoutDirection.Ltr).toPx() }
        val width = drawScope.size.width
        val height = drawScope.size.height
        // For example, with a 100×40 px area, 8 px start and end padding and 4 px top padding, TOP
        // draws from (8, 4) to (92, 4).
        when (edge) {
            // NONE draws nothing and leaves the canvas as it was.
            BorderEdge.NONE -> Unit
            BorderEdge.TOP -> {
                    drawEdge(drawScope, f, Offset(f4, f2), Offset(width - f5, f2))
            }
            BorderEdge.START ->{
                drawEdge(drawScope, f, Offset(f4, f2), Offset(f4, height - f3))
            }
            BorderEdge.BOTTOM -> {
                drawEdge(drawScope, f, Offset(f4, height - f3), Offset(width - f5, height - f3))
            }
            BorderEdge.END -> {
                drawEdge(drawScope, f, Offset(width - f5, f2), Offset(width - f5, height - f3))
            }
            // VERTICAL draws the start and end lines; HORIZONTAL draws the top and bottom lines.
            BorderEdge.VERTICAL -> {
                drawEdge(drawScope, f, Offset(f4, f2), Offset(f4, height - f3))
                drawEdge(drawScope, f, Offset(width - f5, f2), Offset(width - f5, height - f3))
            }
            BorderEdge.HORIZONTAL -> {
                drawEdge(drawScope, f, Offset(f4, f2), Offset(width - f5, f2))
                drawEdge(drawScope, f, Offset(f4, height - f3), Offset(width - f5, height - f3))
            }
            // ALL draws four separate lines, so each corner is painted twice where two lines meet.
            BorderEdge.ALL -> {
                drawEdge(drawScope, f, Offset(f4, f2), Offset(width - f5, f2))
                drawEdge(drawScope, f, Offset(f4, height - f3), Offset(width - f5, height - f3))
                drawEdge(drawScope, f, Offset(f4, f2), Offset(f4, height - f3))
                drawEdge(drawScope, f, Offset(width - f5, f2), Offset(width - f5, height - f3))
            }
        }
    }
    private fun drawEdge(
        drawScope: DrawScope,
        strokeWidth: Float,
        start: Offset,
        end: Offset,
    ) {
        // drawLine centres the stroke on the segment, so half of the stroke width falls outside
        // the padded inset.
        drawScope.drawLine(color, start, end, strokeWidth)
    }
}
