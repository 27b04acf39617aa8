// Not built: Compose's font synthesis (fake bold/italic); nothing in the app calls it.
package app.ui.font

import android.graphics.Typeface
import android.os.Build
import fonts.TypefaceResolver
import androidx.compose.ui.text.font.Font
import app.payment.FontFamilyHolder

object TypefaceHelper {

    @JvmField
    var resolver: TypefaceResolver? = null

    const val NORMAL = 0

    @JvmField
    var compatEnabled = false

    /**
     * Returns typeface unchanged unless it is a Typeface and synthesis is both permitted and
     * needed. In that case it derives a new Typeface, by weight on SDK 28 and later and by legacy
     * style below that.
     */
    @JvmStatic
    fun applyFontStyle(flags: Int, typeface: Any?, fontFamily: Font, fontWeight: FontFamilyHolder, fontStyle: Int): Any? {
        if (typeface !is Typeface) return typeface

        // Bit 1 of flags permits fake bold. Fake bold is needed only when a weight at or above
        // boldThreshold is asked of a font whose own weight is below it.
        val needsFakeBold = (flags and 1) != 0 &&
                fontFamily.weight != fontWeight &&
                fontWeight.compareTo(FontFamilyHolder.boldThreshold) >= 0 &&
                fontFamily.weight.weight < FontFamilyHolder.boldThreshold.weight

        // Any nonzero fontStyle counts here, but only 1 turns italic on below.
        val needsFakeItalic = (flags and 2) != 0 && fontStyle != 0

        if (!needsFakeItalic && !needsFakeBold) return typeface

        if (Build.VERSION.SDK_INT >= 28) {
            val weight = if (needsFakeBold) fontWeight.weight else fontFamily.weight.weight
            val italic = needsFakeItalic && fontStyle == 1
            return Typeface.create(typeface, weight, italic)
        } else {
            val italic = needsFakeItalic && fontStyle == 1
            // Legacy Typeface styles: 0 normal, 1 bold, 2 italic, 3 bold italic.
            val style = when {
                needsFakeBold && italic -> 3
                needsFakeBold -> 1
                italic -> 2
                else -> 0
            }
            return Typeface.create(typeface, style)
        }
    }
}
