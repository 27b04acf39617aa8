package util

import android.view.View

object ViewUtils {

    /**
     * Makes bottom the view's bottom padding; the other paddings stay.
     */
    @JvmStatic
    fun applyBottomInset(bottom: Int, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}
