package core.app.main.ui.util

import android.widget.TextView

/** Row and tab title styling of the legacy views. */
object ViewUtils {
    /** A menu row: one line, ellipsized at the end. */
    @JvmStatic
    fun applyItemStyle(textView: TextView) {
        textView.maxLines = 1
        textView.ellipsize = android.text.TextUtils.TruncateAt.END
    }

    /** A tab title: bold while its page is the selected one. */
    @JvmStatic
    fun setSelectedStyle(textView: TextView, selected: Boolean) {
        textView.typeface = if (selected) android.graphics.Typeface.DEFAULT_BOLD else android.graphics.Typeface.DEFAULT
    }
}
