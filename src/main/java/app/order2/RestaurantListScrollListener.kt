/*
 * Watches a ListView's scrolling on behalf of one of two targets chosen by type. For a
 * RestaurantListFragment, it passes scroll values to LogUtils.logObject and asks for the next page
 * once the end of the list is reached. For a View, it hides that view when touch scrolling starts.
 */
package app.order2

import android.view.View
import android.widget.AbsListView
import com.lorrara.android.common.utils.LogUtils

/**
 * type fixes what target must be: 0 a RestaurantListFragment, 1 a View. A mismatch fails with
 * ClassCastException.
 */
open class RestaurantListScrollListener(val target: Any, val type: Int) : AbsListView.OnScrollListener {
    private fun handleScrollFinished(view: AbsListView, firstVisibleItemIndex: Int, visibleItemCount: Int, totalItemCount: Int) {
    }

    private fun handleScrollPositions(view: AbsListView, firstVisibleItemIndex: Int, visibleItemCount: Int, totalItemCount: Int) {
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        val i = this.type
        if (i != 0) {
            if (i == 1) {
                val view2 = target as View
                // Hides a visible target as soon as a touch scroll starts.
                if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState && view2.getVisibility() == View.VISIBLE) {
                    view2.setVisibility(View.GONE)
                    return
                }
                return
            }
            return
        }
        // Type 0 only passes the new state to LogUtils.logObject; types other than 0 and 1 do
        // nothing.
        LogUtils.logObject(scrollState)
    }

    override fun onScroll(view: AbsListView, firstVisibleItemIndex: Int, visibleItemCount: Int, totalItemCount: Int) {
        val i = this.type
        if (i != 0) {
            return
        }
        LogUtils.logObject(firstVisibleItemIndex)
        val restaurantListFragment = target as RestaurantListFragment
        // Requests only when all of these hold: not loading, hasMore is true, the list is
        // non-empty, and the last item is visible. For example, first 15 plus visible 5 equals
        // total 20 and passes, while a total of 21 does not.
        if (restaurantListFragment.loading || firstVisibleItemIndex + visibleItemCount < totalItemCount || totalItemCount <= 0 || !restaurantListFragment.hasMore) {
            return
        }
        restaurantListFragment.requestRestaurants()
    }
}
