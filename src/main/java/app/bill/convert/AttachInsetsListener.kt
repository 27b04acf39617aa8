package app.bill.convert

import android.view.View
import androidx.core.view.ViewCompat

/**
 * View attach/detach listener that requests inset re-application
 * when the view is attached.
 */
class AttachInsetsListener(
    @JvmField val mode: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Every mode value makes the same call, so mode does not change behaviour.
        when (mode) {
            0 -> ViewCompat.requestApplyInsets(v)
            1 -> ViewCompat.requestApplyInsets(v)
            else -> ViewCompat.requestApplyInsets(v)
        }
    }

    /**
     * Attaching leaves nothing to undo.
     */
    override fun onViewDetachedFromWindow(v: View) {
        // no-op
    }
}
