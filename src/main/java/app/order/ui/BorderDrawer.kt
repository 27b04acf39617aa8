/*
 * Paints one of four small decorative shapes into the area it is given, picked by the style number
 * and drawn in the two supplied colours. The class is itself a DrawScope function, so an instance
 * can be passed wherever a draw lambda is expected. Every dp size is converted to pixels inside
 * the scope at draw time.
 */
package app.order.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class BorderDrawer(
    val style: Int,
    val primary: Color,
    val secondary: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            when (style) {
                // Each tab is 6dp wide and its 2dp bar starts 2dp inside the tab, which centres
                // the bar with 2dp free on each side. The bar runs from 2dp to 14dp down, so it
                // overlaps each 4dp tab by 2dp.
                0 -> {
                    val sizePx = 2.dp.toPx()
                    val cornerPx = 16.dp.toPx()
                    val width = size.width
                    val depthPx = 6.dp.toPx()
                    // Left pair of tabs and the bar between them
                    drawRoundRect(primary, Offset(cornerPx, 0f), Size(depthPx, 4.dp.toPx()), CornerRadius(3.dp.toPx()))
                    drawRoundRect(primary, Offset(cornerPx, 12.dp.toPx()), Size(depthPx, 4.dp.toPx()), CornerRadius(3.dp.toPx()))
                    drawRoundRect(secondary, Offset(sizePx + cornerPx, sizePx), Size(sizePx, 12.dp.toPx()), CornerRadius(1.dp.toPx()))
                    // Mirrored pair on the right edge
                    val rightX = width - cornerPx - depthPx
                    drawRoundRect(primary, Offset(rightX, 0f), Size(depthPx, 4.dp.toPx()), CornerRadius(3.dp.toPx()))
                    drawRoundRect(primary, Offset(rightX, 12.dp.toPx()), Size(depthPx, 4.dp.toPx()), CornerRadius(3.dp.toPx()))
                    // The bar's x works out to rightX plus sizePx, the same 2dp inset as on the
                    // left, so the right group is the left group shifted across, not flipped.
                    drawRoundRect(
                        secondary,
                        Offset(width + sizePx - cornerPx - depthPx, sizePx),
                        Size(sizePx, 12.dp.toPx()),
                        CornerRadius(1.dp.toPx())
                    )
                }

                1 -> {
                    val sizePx = 4.dp.toPx()
                    val width = size.width
                    val center = Offset(size.width / 2f, size.height / 2f)
                    // A stroke is centred on its path, so taking half the stroke off the radius
                    // keeps the ring's outer edge at the area's edge. For a 48dp width the radius
                    // is 22dp and the ring covers 20dp to 24dp; only the width sets it.
                    drawCircle(primary, radius = width / 2f - sizePx / 2f, center = center, style = Stroke(width = sizePx))
                    drawCircle(secondary, radius = sizePx, center = center)
                }

                2 -> {
                    // Without a center argument both circles sit in the middle of the area. The
                    // smaller secondary disc, drawn second, leaves a 2dp primary rim.
                    drawCircle(primary, radius = 10.dp.toPx())
                    drawCircle(secondary, radius = 8.dp.toPx())
                }

                else -> {
                    // Any other style value fills the whole area with primary, tinted by secondary
                    // through an overlay blend.
                    drawRect(
                        color = primary,
                        size = size,
                        colorFilter = ColorFilter.tint(secondary, BlendMode.Overlay)
                    )
                }
            }
        }
    }
}
