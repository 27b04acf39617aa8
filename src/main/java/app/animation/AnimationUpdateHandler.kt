package app.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import app.bill.convert.setBottomMargin
import app.order.detail.BaseOrderDetailFragment
import app.order2.CartSheetFragment
import com.airbnb.lottie.x
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.lorrara.android.cart.CartFragment
import com.lorrara.android.common.views.CartDishItemView
import drawable.ProgressDrawable
import effects.FadeEffect
import interpolation.Interpolation

/**
 * Shared animator update listener; [kind] selects how [target] reacts to each animation frame.
 */
class AnimationUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Each kind casts target to its own type, so a kind paired with the wrong target fails with
     * ClassCastException. Every kind not listed here is handled as a FadeEffect.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val clippableRoundedCornerLayout = target as ClippableRoundedCornerLayout
                val obj = valueAnimator.animatedValue
                val float = obj as Float
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.left.toFloat(), clippableRoundedCornerLayout.top.toFloat(), clippableRoundedCornerLayout.right.toFloat(), clippableRoundedCornerLayout.bottom.toFloat(), float)
            }
            1 -> {
                val cartSheetFragment = target as CartSheetFragment
                val animatedValue = valueAnimator.animatedValue as Float
                // The bottom margin tracks the container's own height, e.g. a height of 800 px at
                // value 0.25 gives 200 px.
                val scrollAmount = (cartSheetFragment.cartContainer.height * animatedValue).toInt()
                setBottomMargin(scrollAmount, cartSheetFragment.cartContainer)
                val layoutParams = cartSheetFragment.cartContainer.layoutParams as ViewGroup.MarginLayoutParams
                // setMargins also zeroes the left, top and right margins on every frame.
                layoutParams.setMargins(0, 0, 0, scrollAmount)
                // Assigning layoutParams again requests a new layout, so the margin change is
                // applied.
                cartSheetFragment.cartContainer.layoutParams = layoutParams
            }
            2 -> {
                val baseOrderDetailFragment = target as BaseOrderDetailFragment
                val animatedValue = valueAnimator.animatedValue
                val alpha = animatedValue as Float
                baseOrderDetailFragment.order_status_view.alpha = alpha
            }
            3 -> {
                val drawable = target as x

                // Redraw directly when async updates are enabled, otherwise push the progress to the layer
                val asyncUpdates = drawable.M
                // A null setting falls back to the shared default.
                val effectiveAsyncUpdates = if (asyncUpdates == null) {
                    com.airbnb.lottie.d_2.a
                } else {
                    asyncUpdates
                }
                if (effectiveAsyncUpdates == com.airbnb.lottie.a_2.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val compositionLayer = drawable.p
                    // Without a composition layer this frame updates nothing.
                    if (compositionLayer != null) {
                        compositionLayer.update(drawable.b.a())
                    }
                }
            }
            4 -> {
                val drawerLayout = target as DrawerLayout

                val scrimAlpha = com.google.android.material.navigation.a_2.a
                // Base scrim color 0x99000000 with its alpha faded out over the animation
                drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, Interpolation.interpolate(valueAnimator.animatedFraction, scrimAlpha, 0)))
            }
            5 -> {
                val progressDrawable = target as ProgressDrawable
                val progress = valueAnimator.animatedValue as Float
                // An unchanged value skips the redraw.
                if (progressDrawable.progress != progress) {
                    progressDrawable.progress = progress
                    progressDrawable.invalidateSelf()
                }
            }
            6 -> {
                val updateTarget = target as com.google.android.material.internal.d_2
                val animatedValue = valueAnimator.animatedValue as Float
                updateTarget.a(animatedValue)
            }
            7 -> {
                val fieldTarget = target as com.google.android.material.textfield.i
                val alpha = valueAnimator.getAnimatedValue() as Float
                fieldTarget.d.setAlpha(alpha)
            }
            8 -> {
                val cartFragment = target as CartFragment
                val alpha = valueAnimator.animatedValue as Float
                cartFragment.fakeCoverView.alpha = alpha
            }
            9 -> {
                val view = target as CartDishItemView
                val progress = valueAnimator.animatedValue as Float

                view.applyProgress(
                    if (!view.editable) 1 - progress else progress
                )
            }
            else -> {
                val fadeEffect = target as FadeEffect
                val fadeFraction = valueAnimator.animatedValue as Float
                // The fraction is scaled to an integer alpha from 0 to 255 and truncated, e.g. 0.5
                // gives 127.
                fadeEffect.content.setAlpha((255f * fadeFraction).toInt())
                fadeEffect.fadeFraction = fadeFraction
            }
        }
    }
}
