/*
 * At the end of a header animation, mode 0 logs the item view's alpha and visibility, and any
 * other mode hides the view with GONE.
 */
package com.lorrara.android.cart

import android.animation.Animator
import android.view.View
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.views.AddressHeaderItemView
import com.lorrara.android.common.views.SimpleAnimatorListener as BaseAnimatorListener

class HeaderFadeListener(
    val mode: Int,
    val itemView: AddressHeaderItemView
) : BaseAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        if (mode == 0) {
            LogUtils.logString("it.alpha=" + itemView.alpha + " it.visibility=" + itemView.visibility)
        } else {
            itemView.setVisibility(View.GONE)
        }
    }
}
