package concurrent

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Posted on [view] once it is laid out: widens its touch area by [margin] pixels on every side
 * through a TouchDelegate on its parent, so a small icon such as the pay dialog's more-info
 * button is easy to hit. [rect] is the reused hit rectangle; [kind] is the caller's tag.
 */
class ViewTask(val view: View, val rect: Rect, val margin: Int, val kind: Int) : Runnable {
    override fun run() {
        view.getHitRect(rect)
        rect.inset(-margin, -margin)
        (view.parent as? View)?.touchDelegate = TouchDelegate(rect, view)
    }
}
