/*
 * Abstract dialog-fragment base over a view binding, keeping two private easing control points in
 * its companion.
 */
package ui.compose

import android.graphics.PointF
import androidx.viewbinding.ViewBinding
import app.anim.BaseDialogFragment

abstract class EasedTransitionBase<T : ViewBinding?> : BaseDialogFragment<T>() {

    companion object {
        private val easing1 = PointF(0.25f, 0.1f)
        private val easing2 = PointF(0.1f, 0.99f)
    }
}
