package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// DrawScope's members under the R8 names the compiled-form draw lambdas call: c() is size (packed: width in the
// high 32 bits, height in the low), W(dp) is Dp.toPx, DrawScope.m(...) is drawRect with its default mask.

fun DrawScope.c(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

fun Density.W(dp: Int): Float = dp.dp.toPx()

fun Density.W(dp: Float): Float = dp.dp.toPx()

/** drawRect(color, topLeft, size, alpha, style); bit 2 of [mask] leaves topLeft, 4 size, 8 alpha, 16 style at their defaults. */
fun DrawScope.Companion.m(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    fun unpack(packed: Long) = Float.fromBits((packed ushr 32).toInt()) to Float.fromBits((packed and 0xffffffffL).toInt())
    val offset = if (mask and 2 != 0) Offset.Zero else unpack(topLeft).let { Offset(it.first, it.second) }
    scope.drawRect(
        Color(color.toULong()),
        offset,
        if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else unpack(size).let { Size(it.first, it.second) },
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style,
    )
}
