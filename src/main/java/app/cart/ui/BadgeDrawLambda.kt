/*
 * Paints a badge into an offscreen bitmap: a background fill, a divider strip along the bottom
 * edge, and centred text. The bitmap is then drawn onto the current Compose canvas, warped so its
 * four corners land on dstPoints, and faded by the alpha derived from dimFactor(visible). A new
 * bitmap is built on every invocation.
 */
package app.cart.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import kotlin.math.roundToInt
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.graphics.drawscope.DrawScope

class BadgeDrawLambda(
    val width: Float,
    val height: Float,
    val dividerHeight: Float,
    val text: String,
    val backgroundColor: Long,
    val dividerColor: Long,
    val textColor: Long,
    val dstPoints: FloatArray,
    val visible: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        // Any receiver other than a DrawScope throws ClassCastException here.
        val drawScope = receiver as DrawScope
        // RGB_565 has no alpha channel, so the badge is opaque inside the bitmap and any fading
        // comes only from layerPaint. A width or height that rounds to 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(width.roundToInt(), height.roundToInt(), Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
        paint.color = Color(backgroundColor.toULong()).toArgb()
        canvas.drawRect(0f, 0f, width, height, paint)
        paint.color = Color(dividerColor.toULong()).toArgb()
        canvas.drawRect(0f, height - dividerHeight, width, height, paint)
        // The size is converted with the draw scope's density; for example, a density of 2.0 gives
        // 48 px.
        paint.textSize = with(drawScope) { 24.dp.toPx() }
        paint.color = Color(textColor.toULong()).toArgb()
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Centring uses the measured bounds. A width of 200 with text 80 wide gives x 60, and a
        // height of 100 with text 30 high gives baseline 65.
        canvas.drawText(
            text,
            (width - bounds.width()) / 2f,
            (height + bounds.height()) / 2f,
            paint
        )

        // The corners are listed top-left, top-right, bottom-right, bottom-left, so dstPoints
        // needs at least eight floats in the same corner order.
        val srcPoints = floatArrayOf(
            0f,
            0f,
            bitmap.width.toFloat(),
            0f,
            bitmap.width.toFloat(),
            bitmap.height.toFloat(),
            0f,
            bitmap.height.toFloat()
        )
        // Maps the flat bitmap onto the given quadrilateral
        val matrix = Matrix().apply { setPolyToPoly(srcPoints, 0, dstPoints, 0, 4) }

        val nativeCanvas = drawScope.drawContext.canvas.nativeCanvas
        nativeCanvas.drawFilter =
            PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // A dimFactor of 0.5 gives 127.5, which rounds to alpha 128.
        val layerPaint = Paint().apply { alpha = (dimFactor(visible) * 255).roundToInt() }
        nativeCanvas.drawBitmap(bitmap, matrix, layerPaint)

        return Unit
    }
}
