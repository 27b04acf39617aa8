/*
 * Drives the more-info animation in PayDialog. Each frame sets the scroll view's height to
 * `startValue × fraction` and the icon's alpha to `1 − fraction`. Example: start 300 px at
 * fraction 0.5 gives height 150 and alpha 0.5.
 */
package app.pay.dialog

import android.animation.ValueAnimator
import android.view.ViewGroup

/**
 * ValueAnimator.AnimatorUpdateListener for more info animation in PayDialog.
 */
class MoreInfoUpdateListener(
    private val dialog: PayDialog,
    private val startValue: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        val layoutParams: ViewGroup.LayoutParams = dialog.moreInfoScrollView.layoutParams
        // The layout params are reassigned so the new height takes effect.
        layoutParams.height = (startValue * animatedValue).toInt()
        dialog.moreInfoScrollView.layoutParams = layoutParams
        dialog.moreInfoView.alpha = 1 - animatedValue
    }
}
