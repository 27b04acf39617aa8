/*
 * Draws a 2dp vertical line filled with fillColor and tinted in Overlay mode, starting 16dp from
 * the top, then draws the brush as an 8dp by 18dp tinted icon directly below the line's end, as a
 * DrawScope block.
 */
package app.sysadex

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.cart.detail.drawPainterWithTint

class TintedShadowDrawer(
    private val strokeWidth: Float,
    private val fillColor: Color,
    private val tintColor: Color,
    private val brush: Painter
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val effectN = 16.dp
            val effectM = 18.dp

            // Height of the vertical line, leaving room for the icon drawn below it.
            val lineHeight = size.height - effectN.toPx() - effectM.toPx() - strokeWidth / 2
            // At density 1 with height 100 and strokeWidth 4, lineHeight is 100-16-18-2 = 64, so
            // the line covers y 16 to 80.
            val topLeft = Offset.Zero.copy(y = effectN.toPx())
            val lineSize = size.copy(width = 2.dp.toPx(), height = lineHeight)

            drawRect(
                color = fillColor,
                topLeft = topLeft,
                size = lineSize,
                colorFilter = ColorFilter.tint(tintColor, BlendMode.Overlay)
            )

            val iconSize = Size(8.dp.toPx(), effectM.toPx())
            // The icon's top equals the line's bottom, leaving strokeWidth/2 of space below the
            // 18dp icon.
            drawPainterWithTint(
                brush,
                iconSize,
                top = effectN.toPx() + lineHeight,
                tintColor = tintColor
            )
        }
    }
}
