package app.cart.detail

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.stringResource
import app.state.composableValue

/**
 * The painter and string helpers as their callers name them (PainterUtilsKt.x, from Kotlin and Java alike), in the
 * compiled forms they call: drawDrawable with its default-argument mask, the string helpers with the composer.
 */
object PainterUtilsKt {
    /**
     * Draws [drawable] within the bounds (left, top, right, bottom) at full opacity; a bound whose bit is set in
     * [mask] (1 left, 2 top, 3 right, 4 bottom) takes its default: 0 for left and top, the scope's size for right and
     * bottom.
     */
    @JvmStatic
    fun drawDrawable(scope: DrawScope, drawable: Drawable?, left: Int, top: Int, right: Int, bottom: Int, mask: Int) {
        if (drawable == null) return
        drawable.alpha = 255
        drawable.setBounds(
            if (mask and 2 != 0) 0 else left,
            if (mask and 4 != 0) 0 else top,
            if (mask and 8 != 0) scope.size.width.toInt() else right,
            if (mask and 16 != 0) scope.size.height.toInt() else bottom,
        )
        scope.drawIntoCanvas { drawable.draw(it.nativeCanvas) }
    }

    /** The string [id] formatted with [args], read in the composition. */
    @JvmStatic
    fun getFormattedString(id: Int, args: Array<Any>, composer: Composer): String =
        composableValue(composer) { stringResource(id, *args) }

    @JvmStatic
    fun getFormattedStringFromComposition(id: Int, args: Array<Any>, composer: Composer): String =
        getFormattedString(id, args, composer)

    /** The string [id] formatted with [args] from [resources]. */
    @JvmStatic
    fun getFormattedString(id: Int, resources: Resources, args: Array<Any?>): String = resources.getString(id, *args)
}
