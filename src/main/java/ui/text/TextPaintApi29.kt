package ui.text

import android.os.Build
import android.text.TextPaint
import androidx.annotation.RequiresApi

/** The TextPaint call that only API 29 has: the underline takes the link colour too. */
@RequiresApi(Build.VERSION_CODES.Q)
object TextPaintApi29 {
    @JvmStatic
    fun applyColor(paint: TextPaint, color: Int) {
        paint.underlineColor = color
    }
}
