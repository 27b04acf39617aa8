/*
 * Paints a rounded rectangle over the whole draw area and is used as a DrawScope lambda. Its fill
 * comes from offset, darkened when clip is true, then tinted with color through blendMode.
 */
package app.ui4

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class ColorFilterDrawer(
    private val offset: Color,
    private val clip: Boolean,
    private val radius: Dp,
    private val color: Color,
    private val blendMode: BlendMode
) : (DrawScope) -> Unit {

    /**
     * The corner radius is converted from dp on every draw, so it follows the current scope's
     * density.
     */
    override operator fun invoke(drawScope: DrawScope) {
        // With clip true, a red channel of 0.5 is drawn as 0.4; alpha is never changed.
        drawScope.drawRoundRect(
            color = darkenIfChecked(offset, clip),
            cornerRadius = with(drawScope) { CornerRadius(radius.toPx()) },
            colorFilter = ColorFilter.tint(color, blendMode)
        )
    }
}

/** [color] a fifth darker while [checked], else as it is. */
internal fun darkenIfChecked(color: Color, checked: Boolean): Color =
    if (checked) Color(color.red * 0.8f, color.green * 0.8f, color.blue * 0.8f, color.alpha) else color
