/*
 * Handles a tap on an address header tab. The indicator is always moved to the tapped tab. If the
 * tab is not the current page, the header row scrolls to it, the pager switches to it and the
 * indicator animates from the previous page's header. The tapped index then becomes the current
 * page, and its page view becomes the sliding layout's scrollable view.
 */
package com.lorrara.android.cart

import android.view.View
import com.lorrara.android.common.views.AddressHeaderItemView

class AddressHeaderClickListener(
    val activity: SelectAddressActivity,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clicked = view as AddressHeaderItemView
        val activityRef = activity
        val headers = activityRef.headerViews
        val i = position
        activityRef.moveIndicator(i, clicked)

        // Tapping the current page's tab stops after the indicator move, so nothing else changes.
        if (activityRef.lastPageIndex == i) {
            return
        }

        activityRef.scrollToHeaderItem(clicked)
        activityRef.isLoaded = true
        activityRef.viewPager.setCurrentItem(i)

        var prevHeader: AddressHeaderItemView? = headers[activityRef.lastPageIndex]
        if (prevHeader == null) {
            // Only the last page may fall back to the header stored under key 10000
            val lastIndex = headers.size - 1
            if (activityRef.lastPageIndex != lastIndex) return
            prevHeader = headers[10000]
            if (prevHeader == null) return
        }

        activityRef.animateIndicator(i, prevHeader, clicked)
        // This is only set after the old index has been used to look up prevHeader.
        activityRef.lastPageIndex = i
        activityRef.slidingLayout.setScrollableView(activityRef.pageViews[i])
    }
}
