/*
 * Runs the next step of the face capture flow when an animation ends. Kind 0 hides the close
 * button and fills completeView's percentage from 0 to 1 over 400 ms, then hands the end to
 * FaceCaptureAction kind 3. Any other kind asks for the camera permission, with FaceCaptureAction
 * kinds 4 and 5 as its two outcomes.
 */
package app.face.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.pay.dialog.AnimatorCallbackListener
import com.amap.api.col._3sl.S0_2
import com.lorrara.android.common.views.SimpleAnimatorListener
import app.permission.PermissionRequester
import app.permission.flow.PermissionHelper

class CompleteAnimationListener(
    val fragment: FaceCaptureFragment,
    val kind: Int) : SimpleAnimatorListener() {
    override fun onAnimationEnd(animator: Animator) {
        when (this.kind) {
            0 -> {
                // A detached fragment may no longer hold its views, so nothing runs.
                if (fragment.isDetachedOrRemoved) return
                fragment.closetBtn.visibility = View.GONE
                val action = FaceCaptureAction(fragment, 3)
                ObjectAnimator.ofFloat(fragment.completeView, "percentage", 0.0f, 1.0f).setDuration(400L).apply {
                    addListener(AnimatorCallbackListener(action, 4))
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
            }
            else -> {
                val activity = fragment.baseActivity
                val requester = PermissionRequester()
                val childFragmentManager = fragment.childFragmentManager
                // The helper gets the child fragment manager before the request is made.
                requester.helper = S0_2(requester, childFragmentManager)
                PermissionHelper.request(activity, requester, "android.permission.CAMERA",
                    FaceCaptureAction(fragment, 4), FaceCaptureAction(fragment, 5))
            }
        }
    }
}
