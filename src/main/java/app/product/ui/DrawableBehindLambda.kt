/*
 * Draws drawable into the DrawScope passed as target through PainterUtilsKt.drawDrawable with four
 * zero arguments. All three kinds make the same call, and a target that is not a DrawScope throws
 * ClassCastException.
 */
package app.product.ui

import android.graphics.drawable.Drawable
import app.cart.detail.PainterUtilsKt
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope

class DrawableBehindLambda(val drawable: Drawable, val kind: Int) : (Any?) -> Unit {
  override operator fun invoke(target: Any?): Unit {
    when (kind) {
        0 -> {
            PainterUtilsKt.drawDrawable(target as DrawingScope, drawable, 0, 0, 0, 0, 62)
        }

        1 -> {
            PainterUtilsKt.drawDrawable(target as DrawingScope, drawable, 0, 0, 0, 0, 62)
        }

        else -> {
            PainterUtilsKt.drawDrawable(target as DrawingScope, drawable, 0, 0, 0, 0, 62)
        }
    }
  }
}
