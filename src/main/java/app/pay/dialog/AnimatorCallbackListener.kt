/*
 * Runs a screen-specific step when an animation starts, repeats or ends, chosen by an integer
 * mode. The `target` is cast to a different type for each mode. Modes 0, 2, 4, 5 and 6 act on end,
 * mode 1 on repeat and mode 3 on start. Any other mode, or a mode fired at the wrong callback,
 * does nothing. A target that does not match its mode's type fails with ClassCastException.
 */
package app.pay.dialog

import android.animation.Animator
import android.view.View
import app.balance.AccountBalanceFragment
import app.balance.BalanceFragmentAction
import app.ui.sheet.FavouriteUpdateTask
import app.order.detail.BaseOrderDetailFragment
import app.face.ui.ScanStepAction
import app.ui.postActionView
import com.lorrara.android.home.WelcomeActivity
import com.lorrara.android.common.views.CartDishItemView
import com.lorrara.android.common.views.SimpleAnimatorListener as BaseAnimatorListener

/**
 * Universal animator listener for various animation callbacks.
 */
class AnimatorCallbackListener(
    private val target: Any,
    private val mode: Int
) : BaseAnimatorListener() {

    /**
     * Only modes 0, 2, 4, 5 and 6 act here. PayDialogAction passes mode 0 so the more-info icon is
     * hidden and stops taking taps once its animation ends.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                // moreInfoView.visibility = GONE, not clickable
                val dialog = target as PayDialog
                dialog.moreInfoView.visibility = View.GONE
                dialog.moreInfoView.isClickable = false
            }
            2 -> {
                // attach action to showFullTradeNumberView
                val fragment = target as AccountBalanceFragment
                val action = BalanceFragmentAction(fragment, 6)
                // Mode 2 posts action number 6 on the fragment's trade-number view rather than
                // running it inline.
                fragment.showFullTradeNumberView.postActionView(action)
            }
            4 -> {
                // invoke the scan step action
                val function = target as ScanStepAction
                // Mode 4 simply invokes the target as a function.
                function()
            }
            5 -> {
                // splash animation done
                val activity = target as WelcomeActivity
                // Mode 5 sets both splash flags before `goToNextScreen`, so that call sees the
                // third logo as finished and no splash end pending.
                activity.anim2ThirdLogoEnd = true
                activity.splashEndPending = false
                activity.window.decorView.setBackgroundResource(2131099689)
                activity.goToNextScreen()
            }
            6 -> {
                // run favourite update
                val task = target as FavouriteUpdateTask
                task.run()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            1 -> {
                // toggle order status text
                val dialog = target as BaseOrderDetailFragment
                // Mode 1 flips the status text on every repeat by passing the opposite of
                // `isReadyToPay`.
                dialog.updateOrderStatusText(!dialog.isReadyToPay)
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            3 -> {
                // refresh editable in onAnimationStart
                val view = target as CartDishItemView
                // Mode 3 acts at animation start, so the item's editable state refreshes before
                // any frame is drawn.
                view.refreshEditable()
            }
        }
    }
}
