/*
 * Keeps the fragment's section selector in step with the dish list as it scrolls. dishItems holds
 * String section titles, each followed by its dishes, so the listener finds the title that owns
 * the first visible row and selects that title's index within sectionPositions.
 */
package com.lorrara.android.onetab;

import android.view.View;
import android.widget.AbsListView;

import com.lorrara.android.common.views.SectionTitleSelectView;

import lib.app.core.common.widget.AbsListScrollListener;
import lib.tools.base.shared.util.BillUtils;

public class ScrollListener extends AbsListScrollListener {
    public final ShowRestaurantFragment restaurantFragment;

    public ScrollListener(ShowRestaurantFragment fragment, View view) {
        super(view);
        restaurantFragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Nothing is looked up before renderContent has filled the list.
        if (BillUtils.isEmpty(restaurantFragment.dishItems)) {
            return;
        }

        Object title;
        // If the top row is a dish, walk backwards to the nearest title. With dishItems ["A", d1,
        // d2, "B", d3] and sectionPositions [0, 3], a first visible row of 4 stops at index 3, and
        // indexOf(3) gives selector item 1.
        if (!((title = restaurantFragment.dishItems.get(firstVisibleItem)) instanceof String)) {
            // find the section position first
            int i = firstVisibleItem;
            while (i > 0) {
                --i;
                title = restaurantFragment.dishItems.get(i);
                if (title instanceof String) {
                    int position = restaurantFragment.sectionPositions.indexOf(i);
                    SectionTitleSelectView sectionScrollView = restaurantFragment.sectionScrollView;
                    if (sectionScrollView != null) {
                        sectionScrollView.setCurrentItem(position);
                    }
                    return;
                }
            }
        } else {
            // The top row is itself a title, so its own index is looked up directly.
            int position = restaurantFragment.sectionPositions.indexOf(firstVisibleItem);
            SectionTitleSelectView sectionScrollView = restaurantFragment.sectionScrollView;
            if (sectionScrollView != null) {
                sectionScrollView.setCurrentItem(position);
            }
        }
    }
}
