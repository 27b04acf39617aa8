/*
 * Paints a background: an optional mask rectangle filling everything above a bottom strip 18 dp
 * tall, then the image placed with its top at that strip's edge, all as a plain (DrawScope) ->
 * Unit.
 */
package app.product.ui

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.cart.detail.drawDrawable

internal class DrawBackgroundWithImage(
    private val showMask: Boolean,
    private val maskColor: Color,
    private val image: Drawable,
) : (DrawScope) -> Unit {
    override fun invoke(
        drawScope: DrawScope,
    ) {
        with(drawScope) {
            val extraPadding = 18.dp
            // With height 200 px and density 2, 18 dp is 36 px, so the mask ends and the image
            // starts at 164.
            val verticalPadding = size.height - extraPadding.toPx()
            if (showMask) {
                drawRect(
                    color = maskColor,
                    size = size.copy(height = verticalPadding),
                )
            }
            drawDrawable(image, top = verticalPadding.toInt())
        }
    }
}
