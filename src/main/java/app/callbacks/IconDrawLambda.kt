/*
 * Draws one of several simple shapes into a DrawScope, all filled or stroked with tintColor;
 * iconType picks the shape once per draw pass and any unlisted value falls back to a small
 * centered dot. The class is itself a (DrawScope) -> Unit, so an instance can be handed to a
 * Canvas as its onDraw, as ItemRowContent does with type 0. Dp sizes are converted to pixels
 * through the scope's density on every call, and most shapes are positioned relative to the
 * scope's current size.
 */
package app.callbacks

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect as asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draw callbacks selected by [iconType], all painted with [tintColor].
 */
class IconDrawLambda(
    private val tintColor: Color,
    private val iconType: Int
) : (DrawScope) -> Unit {
    /**
     * with(drawScope) makes size, toPx and the draw calls resolve against this scope, so every dp
     * value uses the density of the canvas being drawn.
     */
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (iconType) {
                0 -> {
                    // Type 0 passes no radius or center, so drawCircle uses its defaults: half the
                    // shorter side, at the scope's center. On an 8dp square canvas that is a
                    // 4dp-radius dot filling it.
                    drawCircle(color = tintColor)
                }
                1 -> {
                    // Dashed rounded outline
                    val sw = 1.dp.toPx()
                    // Dash pattern of 4dp drawn and 6dp skipped, phase 0; at density 2 this is 8px
                    // on, 12px off.
                    val intervals = floatArrayOf(4.dp.toPx(), 6.dp.toPx())
                    val stroke = Stroke(width = sw, pathEffect = DashPathEffect(intervals, 0f).asComposePathEffect())
                    // With no topLeft or size, the outline spans the whole scope.
                    drawRoundRect(color = tintColor, style = stroke)
                }
                2 -> {
                    // Dashed circle outline
                    val sw = 1.dp.toPx()
                    val intervals = floatArrayOf(4.dp.toPx(), 6.dp.toPx())
                    val stroke = Stroke(width = sw, pathEffect = DashPathEffect(intervals, 0f).asComposePathEffect())
                    // Same dashed stroke as type 1, around the default centered circle.
                    drawCircle(color = tintColor, style = stroke)
                }
                3 -> {
                    val inset = 8.dp
                    // Type 3 places a 2dp-radius dot 8dp from the left and top edges, independent
                    // of the scope size.
                    val center = Offset(inset.toPx(), inset.toPx())
                    val radius = 2.dp.toPx()
                    drawCircle(color = tintColor, radius = radius, center = center)
                }
                4 -> {
                    // Type 4 draws a 4dp-radius dot at the scope center, whatever the scope size.
                    drawCircle(color = tintColor, radius = 4.dp.toPx())
                }
                5 -> {
                    // Two thin lines left and right of a centered block
                    val lineY = 0.75.dp.toPx()
                    // Worked case with width 200dp: left line runs 16dp to 95dp, the block starts
                    // at 99dp, right line runs 105dp to 184dp, both lines at y 0.75dp.
                    val centerX = size.width / 2
                    drawLine(
                        color = tintColor,
                        start = Offset(16.dp.toPx(), lineY),
                        end = Offset(centerX - 5.dp.toPx(), lineY),
                        strokeWidth = 0.5.dp.toPx()
                    )
                    // The block is a square whose side equals the scope height, starting 1dp left
                    // of the horizontal center.
                    drawRect(
                        color = tintColor,
                        topLeft = Offset(centerX - 1.dp.toPx(), 0f),
                        size = Size(size.height, size.height),
                        style = Fill
                    )
                    drawLine(
                        color = tintColor,
                        start = Offset(5.dp.toPx() + centerX, lineY),
                        end = Offset(size.width - 16.dp.toPx(), lineY),
                        strokeWidth = 0.5.dp.toPx()
                    )
                }
                6 -> {
                    drawCircle(color = tintColor, radius = 10.dp.toPx())
                }
                7 -> {
                    // Types 7 through 10 fill the whole scope with 2.5dp rounded corners.
                    val corner = 2.5.dp.toPx()
                    drawRoundRect(color = tintColor, cornerRadius = CornerRadius(corner, corner))
                }
                8 -> {
                    val corner = 2.5.dp.toPx()
                    drawRoundRect(color = tintColor, cornerRadius = CornerRadius(corner, corner))
                }
                9 -> {
                    val corner = 2.5.dp.toPx()
                    drawRoundRect(color = tintColor, cornerRadius = CornerRadius(corner, corner))
                }
                10 -> {
                    val corner = 2.5.dp.toPx()
                    drawRoundRect(color = tintColor, cornerRadius = CornerRadius(corner, corner))
                }
                // Type 11 uses drawLine's default stroke width, so it renders as a hairline along
                // y 0.
                11 -> {
                    // Top edge line
                    drawLine(
                        color = tintColor,
                        start = Offset.Zero,
                        end = Offset(size.width, 0f)
                    )
                }
                12 -> {
                    // Narrow vertical bar
                    val barWidth = 2.dp.toPx()
                    // The bar starts 14dp from the top and leaves 14dp below it; a 56dp-high scope
                    // gives a 28dp bar from y 14dp to 42dp, at x 20dp.
                    val barHeight = size.height - 28.dp.toPx()
                    val corner = 1.dp.toPx()
                    drawRoundRect(
                        color = tintColor,
                        topLeft = Offset(20.dp.toPx(), 14.dp.toPx()),
                        size = Size(barWidth, barHeight),
                        cornerRadius = CornerRadius(corner, corner)
                    )
                }
                else -> {
                    // Any other iconType, including negatives, draws the same 4dp-radius centered
                    // dot as type 4.
                    drawCircle(color = tintColor, radius = 4.dp.toPx())
                }
            }
        }
    }
}
