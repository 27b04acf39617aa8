package app.util3

import android.util.Base64

/** Text checks of the page code: blank means null or whitespace only. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** A payload as Base64 (UTF-8, one line), the form the log upload sends. */
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
}
