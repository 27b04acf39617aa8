package app.product.ui

import android.graphics.drawable.Drawable
import app.cart.detail.PainterUtils

/**
 * mode is never read when drawing; every instance draws drawable with the same fixed arguments.
 */
class DrawableBackground(val drawable: Drawable, val mode: Int) : (W0.d_2) -> Unit {
    override fun invoke(scope: W0.d_2) {
        PainterUtils.drawDrawable(scope, drawable, 0, 0, 0, 0, 62)
    }
}
