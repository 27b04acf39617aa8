package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.anim.BaseDialogFragment

/**
 * Lays the dialog's window over the whole screen (or wraps its height) on a transparent
 * background; a dialog that is not dismissible ignores back presses and outside taps.
 */
fun BaseDialogFragment<*>.setupDialogWindow(fullScreen: Boolean, dismissible: Boolean) {
    isCancelable = dismissible
    dialog?.window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
