package app.orders.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * The end of the scanner's error-layout fades (kind 2: faded out, kind 3: faded in). Once faded
 * out, the layout is gone and may fade out again next time.
 */
class FadeAnimatorListener(val view: View, val target: CafeteriaScanFragment, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            2 -> {
                view.visibility = View.GONE
                target.isShowingNetworkError = false
            }
            else -> view.alpha = 1.0f
        }
    }
}
