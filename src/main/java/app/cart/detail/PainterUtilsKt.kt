/*
 * Holds Compose drawing and resource helpers: painting a Painter with an optional tint at an
 * offset, drawing a platform Drawable onto the Compose canvas, looking up drawables, resources and
 * strings from the current composition, dp/px conversion, packing a point into a Long, and
 * classifying code points. No state is shared; drawPainterWithTint touches the DrawScope transform
 * but puts it back before returning.
 */
@file:JvmName("PainterUtils")

package app.cart.detail

import android.content.res.Resources
import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Color as Color2
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** This drawable resource id as a painter. */
@Composable
fun Int.resolve(): Painter = androidx.compose.ui.res.painterResource(this)

/**
 * Packs x's raw float bits into the high 32 bits and y's into the low 32; the mask is needed
 * because toLong sign-extends, so a negative y such as -1f (high bit set) would otherwise fill the
 * upper half with ones and overwrite x.
 */
internal fun PointF.toLong(): Long {
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

// Translates by (left, top) while the painter draws and restores the translation afterwards.
fun DrawScope.drawPainterWithTint(
    painter: Painter,
    size: Size,
    left: Float = 0f,
    top: Float,
    tintColor: Color2? = null,
) {
    // The finally block undoes this translation even when draw throws, so later drawing in the
    // same scope is not left offset.
    drawContext.transform.translate(left, top)
    try {
        // The tint is laid over the painter's pixels (SrcIn).
        val colorFilter = tintColor?.let { ColorFilter.tint(it, BlendMode.SrcIn) }
        // Draws at full alpha within size, starting at the translated origin.
        with(painter) { draw(size, 1f, colorFilter) }
    } finally {
        drawContext.transform.translate(-left, -top)
    }
}

/**
 * A null drawable draws nothing; the default bounds cover the whole scope, with float sizes
 * truncated (a width of 100.7 gives right = 100). Alpha and bounds are set on the drawable object
 * itself and stay set after the call.
 */
fun DrawScope.drawDrawable(
    drawable: Drawable?,
    left: Int = 0,
    top: Int = 0,
    right: Int = size.width.toInt(),
    bottom: Int = size.height.toInt(),
    alpha: Int = 255,
) {
    if (drawable != null) {
        drawable.alpha = alpha
        drawable.updateBounds(
            left = left,
            top = top,
            right = right,
            bottom = bottom,)
        drawable.draw(drawContext.canvas.nativeCanvas)
    }
}

/**
 * Uses the composition's current Context, so it must be called during composition.
 */
@Composable
fun getDrawableResource(id: Int): Drawable? {
    val context = LocalContext.current
    return ContextCompat.getDrawable(context, id)
}


    /**
     * Treats value as dp: 10 at density 2 gives 20f px.
     */
    fun intToPx(value: Int, density: Density): Float {
        return with(density) { value.dp.toPx() }
    }

    /**
     * Treats value as px and returns the dp number: 20f at density 2 gives 10f.
     */
    fun floatToDp(value: Float, density: Density): Float {
        return with(density) { value.toDp().value }
    }

    @Composable
    fun getResources2(): Resources {
        val configuration = LocalConfiguration.current
        val context = LocalContext.current
        return context.getResources()
    }


 fun getStringResource(resources: Resources, id: Int): String {
    return resources.getString(id)
 }

@Composable
 fun getFormattedStringFromComposition(id: Int, args: Array<Any?>): String {
    val resources = BindCardAdapter.resources()
    return resources.getString(id, *args)
 }

 fun getFormattedString(id: Int, resources: Resources, vararg args: Any?): String {
    return resources.getString(id, *args)
 }

internal fun isWhitespaceChar(char: Int): Boolean {
    // Character.isWhitespace does not count the no-break space U+00A0, so it is added explicitly.
    return Character.isWhitespace(char) || char == 0xA0
}
internal fun isPunctuation(char: Int): Boolean {
    // True only for the seven punctuation general categories; symbols such as '+' or '$' fall to
    // false.
    return when (Character.getType(char)) {
        Character.DASH_PUNCTUATION.toInt(),
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt() ->
            return true
        else -> false
    }
}

/**
 * Whitespace that is not a line or paragraph separator and not line feed: ' ' is true, '\n' fails
 * the last check, U+2028 fails the category check.
 */
internal fun Int.isBreakingSpace(): Boolean =
    isWhitespaceChar(this) &&
            when (Character.getType(this)) {
                Character.PARAGRAPH_SEPARATOR.toInt(),
                Character.LINE_SEPARATOR.toInt() -> false
                else -> true
            } &&
            this != 0x000A
