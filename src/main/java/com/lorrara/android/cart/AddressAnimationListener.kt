/*
 * On animation end, flags the activity's indicator as ready and, for any target page other than
 * 10000, hides the keyboard from the focused view.
 */
package com.lorrara.android.cart

import android.animation.Animator
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.SimpleAnimatorListener as BaseAnimatorListener

class AddressAnimationListener(
    val activity: SelectAddressActivity,
    val targetPage: Int
) : BaseAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        activity.isIndicatorReady = true

        if (targetPage != 10000) {
            val view = activity.getCurrentFocus()
            ViewUtils.hideKeyboard(activity, view)
        }
    }
}
