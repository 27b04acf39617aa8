package app.ui5

import android.widget.EditText

/** The keyboard helper of the join pages (PageTransition.kt's showKeyboard). */
object ViewUtils {
    @JvmStatic
    fun showSoftInput(input: EditText) = input.showKeyboard()
}
