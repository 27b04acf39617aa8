/*
 * Estimates keyboard height on each global layout as root height minus visible frame height, and
 * flags the activity when it exceeds a fifth of the root.
 */
package app.calendar2

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.lorrara.android.home.MainActivity

class KeyboardVisibilityListener(val activity: MainActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    var lastVisibleHeight = 0

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        activity.rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val rootHeight = activity.rootView.rootView.height
        val keyboardHeight = rootHeight - (visibleFrame.bottom - visibleFrame.top)
        if (lastVisibleHeight == keyboardHeight) {
            return
        }
        lastVisibleHeight = keyboardHeight
        // E.g. root 2000 px, frame 1200 px: 800 > 400, so true.
        activity.hideKeyboardFirst = keyboardHeight.toDouble() > rootHeight * 0.2
    }
}
