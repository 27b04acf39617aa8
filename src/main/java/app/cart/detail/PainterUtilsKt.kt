@file:JvmName("PainterUtils")

package app.cart.detail

import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PointF
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import app.screens.TextLayoutHolder
import app.text.TextLengthUtils
import geometry.Offset
import geometry.Point
import kotlin.math.max
import kotlin.math.min
import text.hittest.HitTestOptions
import text.style.TextDirection
import text.style.TextLayout
import text.style.TextLayoutCursor
import text.style.TextRangeUtils
import ui.draw.DrawScope
import ui.graphics.CanvasUtils
import ui.graphics.Color2
import ui.graphics.ColorFilterApi
import ui.graphics.ColorFilterHolder
import ui.graphics.ColorUtils2
import ui.painter.Painter
import androidx.compose.ui.unit.Density
import ui.unit.TextUnitValues
import units.TextUnitPacking

operator fun TextLayoutHolder.get(pos: Long, options: HitTestOptions?): Int {
    val c = layoutInfo()?.cursor?.layout ?: return -1
    val coordinates = coordinates() ?: return -1
    val localPosition = coordinates.toLocal(pos)
    val lineIndex = findLineAtPosition(c, localPosition, options)
    if (lineIndex == -1) return -1
    // Using the line's vertical midpoint makes the offset lookup stay on the hit line even when
    // pos lies within the slop above or below it.
    val y = (c.getLineTop(lineIndex) + c.getLineBottom(lineIndex)) / 2f
    return c.getOffsetAt(Offset.copy(localPosition, 1, y))
}

internal fun TextLayoutHolder.getLineRange(pos: Point, direction: Int): Long {
    val c = layoutInfo()?.cursor?.layout
    val coordinates = coordinates()
    if (c != null && coordinates != null) {
        return c.getLineRangeAt(pos.toLocal(coordinates.toLocal(0L)), direction, TextDirection.Default)
    }
    return TextRangeUtils.Unspecified
}

internal fun getCombinedRange(holder: TextLayoutHolder, start: Point, end: Point, direction: Int): Long {
    val startRange = holder.getLineRange(start, direction)
    // If either point has no layout or coordinates, the result is Unspecified.
    if (TextRangeUtils.isUnspecified(startRange)) return TextRangeUtils.Unspecified
    val endRange = holder.getLineRange(end, direction)
    if (TextRangeUtils.isUnspecified(endRange)) return TextRangeUtils.Unspecified
    // Start is in the high 32 bits and end in the low 32. For example, (5,12) and (20,31) give
    // (5,31), whichever point comes first.
    val minStart = min((startRange shr 32).toInt(), (endRange shr 32).toInt())
    val maxEnd = max((startRange and 0xffffffffL).toInt(), (endRange and 0xffffffffL).toInt())
    return TextLengthUtils.pack(minStart, maxEnd)
}

internal fun isCursorBoundary(cursor: TextLayoutCursor, position: Int): Boolean {
    val c = cursor.layout
    val line = c.getLineForOffset(position)
    return if (position == cursor.getLineStart(line) || position == c.getLineEnd(line, false)) {
        // Boundaries are compared by reference, so a new boundary object marks a change.
        cursor.getPrevBoundary(position) !== cursor.getRangeBoundary(position)
    } else {
        cursor.getRangeBoundary(position) !== cursor.getRangeBoundary(position - 1)
    }
}

internal fun PointF.toLong(): Long {
    // Masking y keeps a negative y's sign-extended bits from overwriting x. For example, -1f has
    // raw bits 0xBF800000, which would otherwise fill the high half with ones.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

// Translates by (left, alpha) while the painter draws and restores the translation afterwards.
fun DrawScope.drawPainterWithTint(
    painter: Painter,
    size: Long,
    left: Float = 0f,
    alpha: Float,
    tintColor: Color2? = null,
) {
    drawContext.transform.translate(left, alpha)
    try {
        val colorFilter = if (tintColor == null) {
            null
        } else {
            val color = tintColor.value
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                ColorFilterApi.prepare()
                ColorFilterApi.createBlendModeColorFilter(ColorUtils2.toArgb(color), ColorUtils2.toAndroidBlendMode(5))
            } else {
                PorterDuffColorFilter(ColorUtils2.toArgb(color), ColorUtils2.toPorterDuffMode(5))
            }
            ColorFilterHolder(color, 5, filter)
        }
        painter.draw(this, size, 1f, colorFilter)
    } finally {
        drawContext.transform.translate(-left, -alpha)
    }
}

fun DrawScope.drawDrawable(
    drawable: Drawable?,
    left: Int = 0,
    top: Int = 0,
    right: Int = Float.fromBits((size shr 32).toInt()).toInt(),
    bottom: Int = Float.fromBits((size and 0xffffffffL).toInt()).toInt(),
    alpha: Int = 255,
) {
    if (drawable != null) {
        // Alpha and bounds are set on the drawable itself and stay after drawing.
        drawable.alpha = alpha
        drawable.updateBounds(
            left = left,
            top = top,
            right = right,
            bottom = bottom,)
        drawable.draw(CanvasUtils.toNativeCanvas(drawContext.canvas))
    }
}

@Composable
fun getDrawableResource(id: Int): Drawable? {
    val context = LocalContext.current
    return ContextCompat.getDrawable(context, id)
}


    fun intToPx(value: Int, density: Density): Float {
        return density.toPx(value)
    }

    fun floatToDp(value: Float, density: Density): Float {
        return density.toDp(value)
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

// Returns the line under the position, or -1 when it lies outside the text by more than the slop.
internal fun findLineAtPosition(
    layout: TextLayout,
    position: Long,
    options: HitTestOptions?,
): Int {
    // Null options mean no slop, so only exact hits count.
    val slop = options?.slop ?: 0f
    // The position packs x in the high 32 bits and y in the low 32. The line is picked from y
    // first and then rejected if y is beyond the slop. For example, with slop 4 and a line
    // spanning 10 to 30, y = 33 is kept and y = 35 gives -1.
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val line = layout.getLineForVerticalPosition(y)
    if (y < layout.getLineTop(line) - slop || y > layout.getLineBottom(line) + slop) return -1
    val x = Float.fromBits((position shr 32).toInt())
    if (x < -slop || x > layout.width + slop) return -1
    return line
}

internal fun addVerticalSpacing(width: Long, spacing: Long): Long {
    val value = TextUnitValues.valueOf(width)
    return TextUnitPacking.pack(4294967296L, TextUnitValues.valueOf(spacing) + value)
}

internal fun isWhitespaceChar(char: Int): Boolean {
    // Character.isWhitespace excludes no-break space, so 0xA0 is added here.
    return Character.isWhitespace(char) || char == 0xA0
}
internal fun isPunctuation(char: Int): Boolean {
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
 * Line and paragraph separators and line feed (0x0A) count as whitespace but give false.
 */
internal fun Int.isBreakingSpace(): Boolean =
    isWhitespaceChar(this) &&
            when (Character.getType(this)) {
                Character.PARAGRAPH_SEPARATOR.toInt(),
                Character.LINE_SEPARATOR.toInt() -> false
                else -> true
            } &&
            this != 0x000A
