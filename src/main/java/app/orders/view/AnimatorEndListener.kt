/*
 * Runs a per-screen side effect at the start or end of a view animation, chosen by an integer mode
 * fixed at construction. The other two fields hold objects whose types depend on the mode. Each
 * branch casts them to the types it expects, so a mismatched pairing throws ClassCastException
 * when the animation fires. Only modes 9 and 11 act at the start, modes 0 to 14 except 11 act at
 * the end, and any other mode does nothing.
 */
package app.orders.view

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.aftersales.PageSelectedEvent as DispatchLambda
import app.balance.AccountBalanceFragment
import app.balance.CheckoutPersonalBalanceRefundDetailFragment as BalanceRefundDetailFragment
import app.balance.MultiActionClickListener
import app.balance.RefundProgressFragment
import app.model.SwitchEvent
import app.order2.RestaurantMenuFragment
import com.lorrara.android.cart.CartFragment
import android.animation.AnimatorListenerAdapter
import com.lorrara.android.common.views.OverlayViewHolder
import com.lorrara.android.common.views.SectionTitleSelectView
import com.lorrara.android.common.views.ViewMarker
import com.lorrara.android.home.WelcomeActivity

class AnimatorEndListener : AnimatorListenerAdapter {

    private val mode: Int
    private val target: Any?
    private val view: Any?

    constructor(view: Any?, target: Any?, mode: Int) : super() {
        this.mode = mode
        this.view = view
        this.target = target
    }

    /**
     * Fixes the mode to 11 and keeps the listener in the view field, which mode 11 reads back as a
     * nullable ViewMarker.
     */
    constructor(target: SectionTitleSelectView, listener: ViewMarker?) : super() {
        mode = 11
        this.target = target
        this.view = listener
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            9 -> {
                // When the switch is on, the cover is shown before the first frame; when it is
                // off, the end branch hides it only after the last frame.
                if ((view as SwitchEvent).on) {
                    val fake = (target as CartFragment).fakeCoverView
                    fake.visibility = View.VISIBLE
                }
            }
            11 -> {
                // A null listener skips the whole branch; a non-null one must be a
                // RestaurantMenuFragment or the cast throws.
                val listener = view as ViewMarker?
                if (listener != null) {
                    // Expanded enables back navigation, shows the cart bar and disables the
                    // background image; collapsed reverses all three, and each posts a SwitchEvent
                    // matching the state.
                    if ((target as SectionTitleSelectView).expanded) {
                        val fragment = listener as RestaurantMenuFragment
                        fragment.setBackNavigation(true)
                        fragment.backgroundImage.isEnabled = false
                        fragment.cartBar.visibility = View.VISIBLE
                        fragment.postEvent(SwitchEvent(true))
                    } else {
                        val fragment = listener as RestaurantMenuFragment
                        fragment.setBackNavigation(false)
                        fragment.cartBar.visibility = View.GONE
                        fragment.backgroundImage.isEnabled = true
                        fragment.postEvent(SwitchEvent(false))
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                (view as View).visibility = View.GONE
                (target as ScanPayFragment).errorShown = false
            }
            1 -> {
                val frame = view as FrameLayout
                val fragment = target as ScanPayFragment
                // The cleanup runs 2000 ms after the animation ends, posted through the frame, not
                // at the end itself; mode 3 does the same with restartCamera.
                frame.postDelayed(fragment::cleanupActivity, 2000L)
            }
            2 -> {
                (view as View).visibility = View.GONE
                val fragment = target as CafeteriaScanFragment
                fragment.isShowingNetworkError = false
                // The flag is cleared before the camera restarts.
                fragment.restartCamera()
            }
            3 -> {
                val frame = view as FrameLayout
                val fragment = target as CafeteriaScanFragment
                frame.postDelayed({ fragment.restartCamera() }, 2000L)
            }
            4 -> {
                (view as View).visibility = View.GONE
                (target as BalanceRefundDetailFragment).setBackNavigation(false)
            }
            5 -> {
                val textView = view as TextView
                // The click listener is attached only once the animation has ended; modes 5 and 7
                // differ in the target type and in the last argument, 0 or 1.
                textView.setOnClickListener(MultiActionClickListener(textView,
                    target as BalanceRefundDetailFragment, 0))
            }
            6 -> {
                (view as View).visibility = View.GONE
                (target as RefundProgressFragment).apply {
                    fullTradeNumberShown = false
                    setBackNavigation(false)
                }
            }
            7 -> {
                val textView = view as TextView
                textView.setOnClickListener(MultiActionClickListener(textView,
                    target as RefundProgressFragment, 1))
            }
            8 -> {
                (view as View).visibility = View.GONE
                (target as AccountBalanceFragment).apply {
                    fullNumberShown = false
                    setBackNavigation(false)
                }
            }
            9 -> {
                if (!(view as SwitchEvent).on) {
                    val fake = (target as CartFragment).fakeCoverView
                    fake.visibility = View.GONE
                }
            }
            // Here the view field holds the DispatchLambda, which receives the holder.
            10 -> (view as DispatchLambda).invoke(target as OverlayViewHolder)
            12 -> {
                (view as ViewGroup).visibility = View.GONE
                val holder = target as OverlayViewHolder
                // The safe cast leaves parent null when the root view has no ViewGroup parent, so
                // removal is skipped instead of throwing.
                val parent = holder.rootView.parent as? ViewGroup
                parent?.removeView(holder.rootView)
            }
            13 -> {
                (view as View).visibility = View.GONE
                (target as WelcomeActivity).thirdLogoRequired = true
            }
            // The view is hidden before the runnable runs, so the runnable already sees it gone.
            14 -> {
                (view as View).visibility = View.GONE
                (target as Runnable).run()
            }
            else -> {
            }
        }
    }
}
