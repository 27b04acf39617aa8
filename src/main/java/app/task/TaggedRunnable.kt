package app.task

import android.graphics.Rect
import android.view.View

/**
 * Runnables posted for the screens; [kind] selects the work. 29: once a cart remark field has the
 * focus, its hint line (in value) is brought into view inside the cart panel's remark list.
 */
class TaggedRunnable(val target: Any?, val flag: Boolean, val value: Any?, val kind: Int) : Runnable {
    override fun run() {
        val hintView = value as View
        hintView.requestRectangleOnScreen(Rect(0, 0, hintView.width, hintView.height))
    }
}
