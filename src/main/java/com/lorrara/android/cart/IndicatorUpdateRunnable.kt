/*
 * Asks the activity to scroll to the given header item. In any mode other than 0, it also moves
 * the underline under that item's content bounds, tags the underline with page 10000 and requests
 * a redraw on the next animation frame.
 */
package com.lorrara.android.cart

import androidx.core.view.ViewCompat
import com.lorrara.android.common.views.AddressHeaderItemView

class IndicatorUpdateRunnable(
    val activity: SelectAddressActivity,
    val itemView: AddressHeaderItemView,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                activity.scrollToHeaderItem(itemView)
            }
            else -> {
                activity.scrollToHeaderItem(itemView)
                val line = activity.downLineView
                val left = itemView.contentLeft
                val right = itemView.contentRight
                line.page = 10000
                line.indicatorLeft = left
                line.indicatorRight = right
                ViewCompat.postInvalidateOnAnimation(line)
            }
        }
    }
}
