package span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures its text in the given typeface (CellTextView puts the icon font on its icon
 * characters). kind names the span's use; 1 is an icon glyph.
 */
class CustomTypefaceSpan(private val typeface: Typeface, val kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
