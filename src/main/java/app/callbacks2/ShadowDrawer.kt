/*
 * Draws a stroked ring of radius 11dp centered 28dp from the left edge and halfway down the
 * canvas. When enabled, it also draws a filled 5dp dot at the same center in a second color. Each
 * color arrives as a packed Long and is reinterpreted bit-for-bit as ULong to rebuild the Color.
 */
package app.callbacks2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Both colors are packed Color values.
class ShadowDrawer(
    private val shadowColor: Long,
    private val secondShadowColor: Long,
    private val hasSecondShadow: Boolean
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // All sizes are converted from dp using the scope's density, so the ring keeps its
            // proportions across screens.
            val radius = 11.dp.toPx()
            val strokeWidth = 1.67.dp.toPx()
            val cx = 28.dp.toPx()
            val cy = size.height / 2f
            
            drawCircle(
                color = Color(shadowColor.toULong()),
                radius = radius,
                center = Offset(cx, cy),
                style = Stroke(width = strokeWidth)
            )
            
            // The dot uses the same center as the ring, so with radius 5dp inside an 11dp ring it
            // sits concentric within it.
            if (hasSecondShadow) {
                val innerRadius = 5.dp.toPx()
                val cx2 = 28.dp.toPx()
                val cy2 = size.height / 2f
                
                drawCircle(
                    color = Color(secondShadowColor.toULong()),
                    radius = innerRadius,
                    center = Offset(cx2, cy2)
                )
            }
        }
    }
}
