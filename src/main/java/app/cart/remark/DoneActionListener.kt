/*
 * On the done editor action, moves focus to the text view's parent and hides the keyboard; every
 * action returns false, so none is reported as handled.
 */
package app.cart.remark

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.lorrara.android.common.utils.ViewUtils

class DoneActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // 6 is the IME "done" action
        return if (actionId == 6) {
            (v.parent as View).requestFocus()
            ViewUtils.hideKeyboard(v.context, v)
            false
        } else false
    }
}
