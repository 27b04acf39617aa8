package app.pay.dialog

import android.animation.Animator
import android.view.View
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.SimpleAnimatorListener as BaseAnimatorListener

/**
 * AnimatorListener that hides a view, or logs its state, when the animation ends.
 */
class HideOnEndListener(private val mode: Int, private val target: View) : BaseAnimatorListener() {
    /**
     * Modes 0 and anything other than 1 set the view GONE. Mode 1 only logs visibility and alpha
     * and leaves the view unchanged.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                // Hide view when animation ends
                target.visibility = View.GONE
            }
            1 -> {
                // Log visibility and alpha
                LogUtils.logObject(target.visibility)
                LogUtils.logObject(target.alpha)
            }
            else -> {
                // Default: hide view when animation ends
                target.visibility = View.GONE
            }
        }
    }
}
