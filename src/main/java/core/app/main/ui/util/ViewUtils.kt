package core.app.main.ui.util

import android.widget.TextView

/** The bottom sheet menu's row styling. */
object ViewUtils {
    /** A menu row: one line, ellipsized at the end. */
    @JvmStatic
    fun applyItemStyle(textView: TextView) {
        textView.maxLines = 1
        textView.ellipsize = android.text.TextUtils.TruncateAt.END
    }
}
