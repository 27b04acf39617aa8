/*
 * Supplies a labelled base type and a filled card row. `LabeledContent` turns instances into text
 * through `label()`. `elevatedCard` paints, behind its content, a track colour, an accent bar that
 * is `elevation` of the width, and an image on top.
 */
package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme

abstract class LabeledContent {
    val kind: Int = 1

    abstract fun label(): String

    override fun toString(): String {
        // `kind` is set to 1 at construction and not reassigned in this class, so `toString`
        // returns `label()`.
        return when (kind) {
            1 -> label()
            else -> super.toString()
        }
    }
}

@Composable
 fun  elevatedCard(
    elevation: Float,
    modifier: Modifier,
    content: @Composable  RowScope.() -> Unit
)  {
    // Theme colours are read during composition because the draw lambda cannot read composition
    // locals.
    val backgroundColor = AppTheme.colors.current.track
    val accentColor = AppTheme.colors.current.accent
    val painter = painterResource(R.drawable.abc_popup_send_to_background)
    Row(
        modifier.drawBehind {
            // Track, the filled share in the accent colour, then the overlay image
            drawRect(backgroundColor)
            // The bar grows from the left edge. For example, an elevation of 0.25 on a 400px row
            // fills 100px.
            drawRect(accentColor, size = size.copy(width = size.width * elevation))
            with(painter) { draw(size) }
        }
    ) {
        content()
    }
}
