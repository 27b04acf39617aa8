package input

import android.text.InputFilter
import android.text.Spanned
import com.lorrara.android.common.utils.NumberInputUtils

/**
 * The address remark's input filter: digits and number words are dropped as they are typed, as the
 * cart drops them from the remarks it sends.
 */
class BaseTextWatcher : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end).toString()
        return if (NumberInputUtils.containsNumber(text)) NumberInputUtils.NUMBER_PATTERN.matcher(text).replaceAll("") else null
    }
}
