// Not built: copies of Compose ui-text's internal span helpers (SpannableExtensions: line-height/font-size to pixels,
// setColor, setFontSize, setLocaleList over D1.b_2 = its LocaleList) moved verbatim from app/ui5/ProductTextHelper.kt,
// where showCountTitle stays and builds. See README "Left out".
package app.ui5

import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.math.roundToInt

object ProductTextHelper {
    /**
     * Converts a text size to pixels, with f as the base size in pixels. Above a font scale of
     * 1.05, an Sp size is taken as a ratio to f expressed in sp. For example, 12sp with f = 32px
     * and f.toSp() = 8sp gives 48px. Em is a multiple of f, so 1.5em with f = 20 gives 30. Other
     * types give NaN.
     */
    internal inline fun Density.toPixels(l: TextUnit, f: Float): Float {
        return when (l.type) {
            TextUnitType.Sp -> if (this.fontScale > 1.05) {
                val fontSizeSp = f.toSp()
                l.value / fontSizeSp.value * f
            } else {
                l.toPx()
            }
            TextUnitType.Em -> l.value * f
            else -> Float.NaN
        }
    }


    /**
     * An unspecified color adds no span, so the text keeps its inherited color.
     */
    internal inline fun Spannable.setColorSpan(
        l: Color,
        start: Int,
        end: Int,
    ) {
        // 16 is the packed value of an unspecified color
        if (l.value != 16UL) {
            setSpan(ForegroundColorSpan(l.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    internal inline fun Spannable.setSizeSpan(
        l: TextUnit,
        c: Density,
        start: Int,
        end: Int,
    ) {
        // Sp becomes an absolute pixel size, because dip is false. Em scales the surrounding size.
        // Any other type adds no span.
        when (l.type) {
            TextUnitType.Sp -> {
                setSpan(
                        AbsoluteSizeSpan(with(c) { l.toPx() }.roundToInt(), false),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            TextUnitType.Em -> {
                setSpan(
                        RelativeSizeSpan(l.value),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    internal inline fun Spannable.setLocaleSpan(
        b: D1.b_2?,
        start: Int,
        end: Int,
    ) {
        // A null argument adds no span. LocaleList throws if a locale is null or repeated.
        if (b != null) {
            val localeList = LocaleList(*b.map { it.a }.toTypedArray())
            setSpan(LocaleSpan(localeList), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
