/*
 * Draw callback that passes drawable to PainterUtils.drawDrawable with four zero ints and 62; mode
 * is kept but not read.
 */
package app.product.ui

import android.graphics.drawable.Drawable
import app.cart.detail.PainterUtilsKt as PainterUtils
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawableBackground(val drawable: Drawable, val mode: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        PainterUtils.drawDrawable(scope, drawable, 0, 0, 0, 0, 62)
    }
}
