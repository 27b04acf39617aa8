/*
 * Watches the restaurant list's scrolling and asks the fragment for the next page when the bottom
 * is reached.
 */
package com.lorrara.android.onetab;

import android.widget.AbsListView;

/** The one-tab restaurant list's paging: the next page is fetched once its last row shows. */
public final class RestaurantScrollListener implements AbsListView.OnScrollListener {
    public final OneTabRestaurantsFragment fragment;

    public RestaurantScrollListener(OneTabRestaurantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Waits while a fetch runs, after the last page, on an empty list or until the last row
        // shows: with 20 rows, first 10 + 8 visible waits, 12 + 8 fetches.
        if (fragment.loading || fragment.noMore || totalItemCount <= 0 || firstVisibleItem + visibleItemCount < totalItemCount) {
            return;
        }
        fragment.fetchRestaurantList();
    }
}
