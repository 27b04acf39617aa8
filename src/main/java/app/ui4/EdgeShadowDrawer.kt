/*
 * Draws the wrapped content and then, only while visibleState is false, paints two rounded bars
 * near the right edge. The first is a full-height bar in startColor. The second is a smaller bar
 * in endColor, whose vertical position comes from alphaState and whose alpha comes from sizeState.
 * The states are read inside the draw lambda, so changes to them redraw the bars.
 */
package app.ui4

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class EdgeShadowDrawer(
    private val startInset: Dp,
    private val endInset: Dp,
    private val startColor: Color,
    private val topInset: Dp,
    private val bottomInset: Dp,
    private val endColor: Color,
    private val visibleState: State<Boolean>,
    private val alphaState: State<Float>,
    private val sizeState: State<Float>
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            // Content is drawn first so that both bars sit on top of it.
            drawContent()
            if (!visibleState.value) {
                // alphaState is used as a fraction of the height. For example, 0.5 on a 400 px
                // tall area puts the second bar's top at 200 px.
                val scrollAlpha = alphaState.value * size.height
                val cornerPx = 1.dp.toPx()
                // This bar is endInset wide, with its left edge startInset + endInset + 1dp in
                // from the right. For example, a width of 300 px with insets of 4 and 2 at density
                // 1 puts it at x = 293.
                drawRoundRect(
                    color = startColor,
                    topLeft = Offset(size.width - (startInset + endInset + 1.dp).toPx(), 0f),
                    size = Size(endInset.toPx(), size.height),
                    cornerRadius = CornerRadius(cornerPx, cornerPx)
                )
                // This bar is topInset wide and bottomInset tall, with its left edge startInset +
                // topInset in from the right, so its right edge lies startInset from the right
                // edge.
                drawRoundRect(
                    color = endColor,
                    topLeft = Offset(size.width - (startInset + topInset).toPx(), scrollAlpha),
                    size = Size(topInset.toPx(), bottomInset.toPx()),
                    cornerRadius = CornerRadius(cornerPx, cornerPx),
                    alpha = sizeState.value
                )
            }
        }
    }
}
