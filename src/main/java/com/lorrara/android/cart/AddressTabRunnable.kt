/*
 * Runs one of three indicator updates for the address tabs, chosen by mode. Mode 0 places the
 * underline under the target's content bounds, tags it with position and redraws it on the next
 * animation frame. Mode 1 animates from the current page using the header stored at position. Any
 * other mode animates from the header one before position, if there is one.
 */
package com.lorrara.android.cart

import androidx.core.view.ViewCompat
import com.lorrara.android.common.views.AddressHeaderItemView

class AddressTabRunnable(
    val activity: SelectAddressActivity,
    val position: Int,
    val target: AddressHeaderItemView,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val line = activity.downLineView
                val left = target.contentLeft
                val right = target.contentRight
                line.page = position
                line.indicatorLeft = left
                line.indicatorRight = right
                ViewCompat.postInvalidateOnAnimation(line)
            }
            1 -> {
                val from = activity.lastPageIndex
                // Throws if no header is stored under position.
                val header = activity.headerViews[position]!!
                activity.animateIndicator(from, header, target)
            }
            else -> {
                val headers = activity.headerViews
                val previous = position - 1
                if (headers[previous] != null) {
                    val header = headers[previous]!!
                    activity.animateIndicator(position, header, target)
                }
            }
        }
    }
}
