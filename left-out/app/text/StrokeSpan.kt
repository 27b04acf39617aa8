// Not built: Compose text's DrawStyleSpan (a span that applies a Fill or Stroke draw style to the paint, over Compose's DrawStyle types) copied under an app name; nothing in the app builds it. Moved verbatim; see README "Left out".
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.graphics.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
/**
 * Applies a Fill or Stroke style to spanned text. UpdateAppearance marks it as affecting
 * appearance only, not metrics.
 */
internal class StrokeSpan(
    val style: DrawStyle,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        when {
            // A null paint is ignored. Any DrawStyle other than Fill or Stroke leaves the paint
            // unchanged.
            paint == null -> {}
            style == Fill -> paint.style = Paint.Style.FILL
            style is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Unknown join codes fall back to MITER, and unknown cap codes to BUTT.
                paint.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                paint.pathEffect = style.pathEffect?.nativePathEffect
            }
        }
    }
}
