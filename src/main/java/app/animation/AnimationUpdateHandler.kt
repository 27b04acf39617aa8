/*
 * Drives per-frame UI changes on several screens from one listener. Each tick reads the animator's
 * Float value and, depending on kind, turns it into a bottom margin, an alpha or a progress value
 * on a view held by target. Kinds other than 1, 2, 8 and 9 do nothing.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.bill.convert.setBottomMargin
import app.order.detail.BaseOrderDetailFragment
import app.order2.CartSheetFragment
import com.lorrara.android.cart.CartFragment
import com.lorrara.android.common.views.CartDishItemView

/**
 * Shared animator update listener; [kind] selects how [target] reacts to each animation frame.
 */
class AnimationUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Each kind casts target to its own type, so a kind paired with the wrong target fails with
     * ClassCastException.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            1 -> {
                val cartSheetFragment = target as CartSheetFragment
                // The animator must produce Float values, or this cast fails.
                val animatedValue = valueAnimator.animatedValue as Float
                // The margin is the container height scaled by the value and truncated: height 400
                // and value 0.25 give 100 px.
                val scrollAmount = (cartSheetFragment.cartContainer.height * animatedValue).toInt()
                cartSheetFragment.cartContainer.setBottomMargin(scrollAmount)
                // The same margin is set again on the layout params, which are then reassigned so
                // the view lays out again.
                val layoutParams = cartSheetFragment.cartContainer.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, scrollAmount)
                cartSheetFragment.cartContainer.layoutParams = layoutParams
            }
            2 -> {
                val baseOrderDetailFragment = target as BaseOrderDetailFragment
                val animatedValue = valueAnimator.animatedValue
                val alpha = animatedValue as Float
                baseOrderDetailFragment.order_status_view.alpha = alpha
            }
            8 -> {
                val cartFragment = target as CartFragment
                val alpha = valueAnimator.animatedValue as Float
                cartFragment.fakeCoverView.alpha = alpha
            }
            9 -> {
                val view = target as CartDishItemView
                val progress = valueAnimator.animatedValue as Float

                // Views that are not editable run the progress backwards, so 0.3 becomes 0.7.
                view.applyProgress(
                    if (!view.editable) 1 - progress else progress
                )
            }
        }
    }
}
