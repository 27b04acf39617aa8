/*
 * Paints a progress indicator in one draw pass. It draws up to two filled circles of radius
 * finalStrokeWidth, both centred at height finalCenterOffset, and then a half-circle arc stroked
 * with progressStrokeWidth. Later calls paint over earlier ones, so the arc lies on top of both
 * circles.
 */
package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class ProgressArcDrawer(
    private val hasFeature: Boolean,
    private val backColor: Color,
    private val finalStrokeWidth: Float,
    private val finalSize: Float,
    private val finalArcOffset: Float,
    private val finalCenterOffset: Float,
    private val strokeColor: Color,
    private val progressColor: Color,
    private val sweepAngle2: Float,
    private val arcOffsetY: Float,
    private val finalProgressRadius: Float,
    private val finalHalfStrokeWidth: Dp,
    private val density: Density,
    private val progressStrokeWidth: Float
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        with(p1) {
            // The back circle is drawn only when hasFeature is set, finalArcOffset pixels to the
            // left of the main circle, whose centre is at x finalSize.
            if (hasFeature) {
                drawCircle(
                    color = backColor,
                    radius = finalStrokeWidth,
                    center = Offset(finalSize - finalArcOffset, finalCenterOffset)
                )
            }
            drawCircle(
                color = strokeColor,
                radius = finalStrokeWidth,
                center = Offset(finalSize, finalCenterOffset)
            )
            // Starting at -180 degrees and sweeping 180 clockwise traces the upper half of an oval
            // whose box starts at (sweepAngle2, arcOffsetY). The box is finalProgressRadius * 2
            // wide and finalHalfStrokeWidth tall, converted with the constructor's density rather
            // than the DrawScope's.
            drawArc(
                color = progressColor,
                startAngle = -180f,
                sweepAngle = 180f,
                useCenter = false,
                topLeft = Offset(sweepAngle2, arcOffsetY),
                size = Size(
                    finalProgressRadius * 2,
                    with(this@ProgressArcDrawer.density) { finalHalfStrokeWidth.toPx() }
                ),
                style = Stroke(width = progressStrokeWidth)
            )
        }
    }
}
