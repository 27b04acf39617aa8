/*
 * Draws a progress ring as a stroked arc that starts at twelve o'clock; its sweep and colour are
 * read from Compose state, so changes redraw it.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ProgressArcDrawer(
    val colorIdle: Color,
    val colorActive: Color,
    val strokeWidth: Float,
    val pressedState: MutableState<Boolean>,
    val hoveredState: MutableState<Boolean>,
    val focusedState: MutableState<Boolean>,
    val enabledState: MutableState<Boolean>,
    val sweepAngleState: MutableState<Float>,
) : (DrawScope) -> Unit {

    override fun invoke(drawscope: DrawScope): Unit = with(drawscope) {
        // The active colour shows only while enabled and not pressed, hovered or focused; any
        // interaction, or being disabled, gives the idle colour.
        val color =
            if (!pressedState.value && !hoveredState.value && !focusedState.value && enabledState.value) {
                colorActive
            } else {
                colorIdle
            }
        val size = size.minDimension
        // Insetting by half the stroke keeps the ring inside the square: with a 100 px side and a
        // 10 px stroke, the arc box is 90 px wide at (5, 5).
        val offset = strokeWidth / 2f
        drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = sweepAngleState.value,
            useCenter = false,
            topLeft = Offset(offset, offset),
            size = Size(size - strokeWidth, size - strokeWidth),
            style = Stroke(width = strokeWidth)
        )
    }
}
