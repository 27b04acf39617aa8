/*
 * Keeps the section selector in step with scrolling. On each scroll it finds the section header at
 * or above the first visible row of target.dishItems, where String elements are headers. It then
 * selects that header's index within sectionIndexes.
 */
package app.order2;

import android.view.View;
import android.widget.AbsListView;

import com.lorrara.android.common.views.SectionTitleSelectView;

import app.ui5.CollectionUtils2;

public final class SectionScrollListener extends RestaurantListScrollListener {
    public final RestaurantMenuFragment target2;

    public SectionScrollListener(final RestaurantMenuFragment target, final View headerView) {
        super(headerView, 1);
        this.target2 = target;
    }

    @Override
    public final void onScroll(final AbsListView view, int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        final RestaurantMenuFragment target = this.target2;
        if (!CollectionUtils2.isEmpty(target.dishItems)) {
            // Example: items ["Soup", dish, dish, "Rice", dish] with sectionIndexes [0, 3]; a
            // first visible row of 4 walks back to 3 and selects index 1. If the walk reaches 0
            // without finding a header, the method returns with no update.
            if (!(target.dishItems.get(firstVisibleItem) instanceof String)) {
                // walk back to the section header above the first visible item
                do {
                    if (firstVisibleItem <= 0) return;
                    --firstVisibleItem;
                } while (!(target.dishItems.get(firstVisibleItem) instanceof String));

                final int sectionIndex = target.sectionIndexes.indexOf(firstVisibleItem);
                final SectionTitleSelectView selectView = target.sectionSelectView;
                if (selectView != null) {
                    selectView.setCurrentItem(sectionIndex);
                }
                return;
            }

            final int sectionIndex = target.sectionIndexes.indexOf(firstVisibleItem);
            final SectionTitleSelectView selectView = target.sectionSelectView;
            if (selectView != null) {
                selectView.setCurrentItem(sectionIndex);
            }
        }
    }
}
