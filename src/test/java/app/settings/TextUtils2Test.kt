package app.settings

import org.junit.Assert.assertEquals
import org.junit.Test

class TextUtils2Test {
    @Test
    fun truncatesPastFiveCharsAndCountsGraphemesNotChars() {
        assertEquals("abcde...", TextUtils2.truncate("abcdefg"))
        assertEquals("abcde", TextUtils2.truncate("abcde"))
        // the emoji is one grapheme of two chars, so two graphemes end at char 3
        assertEquals(StringData(3, 2, 4), TextUtils2.takeGraphemes(2, "a\uD83D\uDE00b"))
        assertEquals(StringData(0, 0, 0), TextUtils2.takeGraphemes(3, ""))
        assertEquals("1.5", TextUtils2.DECIMAL_FORMAT.format(1.50))
    }
}
