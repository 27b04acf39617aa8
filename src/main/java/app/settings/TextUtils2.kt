/*
 * Text helpers: truncation to five characters plus an ellipsis, grapheme-aware prefix measuring,
 * null-safe emptiness checks and URI component encoding.
 */
package app.settings

import android.net.Uri
import java.text.BreakIterator
import java.text.DecimalFormat

object TextUtils2 {

    val DECIMAL_FORMAT = DecimalFormat("#.##")

    fun truncate(text: String): String {
        var text = text
        if (text.length > 5) {
            // E.g. "abcdefg" becomes "abcde...", while a string of five or fewer characters comes
            // back unchanged.
            text = text.substring(0, 5) + "..."
        }
        return text
    }

    fun takeGraphemes(numberOfChars: Int, text: String): StringData {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)

        var count = 0
        var current = iterator.first()
        var next: Int
        // Advances one user-perceived character per step and stops after numberOfChars, at the end
        // of the text, or on DONE. E.g. for "abc" with 2, current ends at offset 2.
        while (current != BreakIterator.DONE && count < numberOfChars && current < text.length) {
            next = iterator.next()
            println("next=$next")
            count++
            current = next
        }

        println("length=${text.length}")

        // Each branch passes the end offset reached, the count taken and iterator.last(), which is
        // the text length.
        if (current == BreakIterator.DONE) {
            return StringData(iterator.current(), count, iterator.last())
        } else {
            return StringData(current, count, iterator.last())
        }
    }

    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    fun isNotBlankText(text: CharSequence?): Boolean {
        return !(text == null || text.isBlank())
    }

    fun urlEncode(input: String): String {
        return Uri.encode(input)
    }


}
