/*
 * Draw callback that paints icon between a top and a bottom computed in dp and converted with
 * density, with its alpha set by progress over max. For example, insets 2 and 6, width 40 and
 * spacing 4 give top at -8 dp and bottom at 36 dp.
 */
package app.product.ui

import android.graphics.drawable.Drawable
import app.cart.detail.drawDrawable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.drawscope.DrawScope

class BadgeDrawer(
    val horizontalInset: Int,
    val verticalInset: Int,
    val icon: Drawable,
    val density: Density,
    val width: Int,
    val spacing: Float,
    val progress: Int,
    val max: Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val y = -(horizontalInset + verticalInset)
        val density = this.density
        val top = with(density) { y.dp.toPx() }.toInt()
        val bottom = with(density) { (width + y + spacing).dp.toPx() }.toInt()
        // Opacity follows the ratio of progress to max
        val alpha = (progress.toFloat() / max * 255).toInt()
        scope.drawDrawable(icon, top = top, bottom = bottom, alpha = alpha)
    }
}
