/*
 * Serves as a draw lambda that paints the held drawable into the given draw scope, passing size as
 * its bottom.
 */
package app.binding

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.cart.detail.drawDrawable

/**
 * Binds an Android [Drawable] to a Compose drawing scope.
 */
class DrawableDrawBehind(val drawable: Drawable, val size: Int, val mode: Int) : Function1<DrawScope, Unit> {
    /**
     * Mode 0 and other modes draw alike.
     */
    override fun invoke(drawBehind: DrawScope) = when (mode) {
        0 -> drawBehind.drawDrawable(drawable = drawable, bottom = size)
        else -> drawBehind.drawDrawable(drawable = drawable, bottom = size)
    }
}
