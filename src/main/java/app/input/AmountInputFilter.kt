package app.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an amount field to money: an edit that would leave more than two digits after the decimal
 * point is refused.
 */
class AmountInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val dot = result.indexOf('.')
        return if (dot >= 0 && result.length - dot - 1 > 2) "" else null
    }
}
