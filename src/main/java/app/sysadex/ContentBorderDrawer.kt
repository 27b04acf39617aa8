/*
 * Draws the wrapped content, then, when visible, paints the brush as a 30dp by 6dp bar on top; it
 * serves as a draw-with-content block, and the variant changes nothing.
 */
package app.sysadex

import androidx.compose.runtime.IntState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.cart.detail.drawPainterWithTint

class ContentBorderDrawer(
    private val visible: Boolean,
    private val brush: Painter,
    private val extraOffset: Float,
    private val progress: IntState,
    private val variant: Int
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: ContentDrawScope) {
        // Every variant draws the same indicator on top of the content.
        when (variant) {
            else -> {
                drawWithContent.drawContent()
                if (visible) {
                    with(drawWithContent) {
                        val cornerSize = 30.dp.toPx()
                        val strokeWidth = 6.dp.toPx()
                        val painterSize = Size(cornerSize, strokeWidth)
                        // At density 1, width 400 and extraOffset 10 give left 360, so the bar
                        // spans 360 to 390.
                        val left = size.width - (30 + extraOffset).dp.toPx()
                        // progress is read as pixels; the bar sits just above it, with its bottom
                        // edge on that value.
                        val top = progress.intValue - 6.dp.toPx()
                        drawPainterWithTint(brush, painterSize, left, top)
                    }
                }
            }
        }
    }
}
