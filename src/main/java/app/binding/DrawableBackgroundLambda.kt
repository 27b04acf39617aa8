package app.binding

import android.graphics.drawable.Drawable
import app.cart.detail.PainterUtilsKt
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function1
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color

// Merged lambdas, selected by kind; both draw the drawable while the state is true

class DrawableBackgroundLambda(
    @JvmField val drawable: Drawable, @JvmField val size: Int, @JvmField val visibleState: State<*>, @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Both kinds run identical code. visibleState is read on each draw, so toggling it shows or
     * hides the drawable without rebuilding this lambda.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val drawScope = o as DrawScope
                if (visibleState.value as Boolean) {
                    PainterUtilsKt.drawDrawable(drawScope, drawable, 0, 0, size, 0, 46)
                }
                return Unit
            }
            else -> {
                val drawScope = o as DrawScope
                if (visibleState.value as Boolean) {
                    PainterUtilsKt.drawDrawable(drawScope, drawable, 0, 0, size, 0, 46)
                }
                return Unit
            }
        }
    }

    companion object {
        /** The three wave areas of the animated background (CheckoutLambda's draw), back to front in the app's teal. */
        val firstAreaColor = Color(0x3328BDAB)
        val secondAreaColor = Color(0x5528BDAB)
        val thirdAreaColor = Color(0x8828BDAB)
    }
}
