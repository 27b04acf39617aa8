/*
 * Runnable that acts on a RestaurantMenuFragment, chosen by kind: kind 0 shows the fragment's menu
 * list, built on first use, and every other kind scrolls the dish list to position 1 after sizing
 * its footer.
 */
package app.order2;

import android.view.View;

import androidx.core.view.ViewKt;

import com.lorrara.android.R;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.views.MenuItemListView;

import java.util.ArrayList;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final RestaurantMenuFragment fragment;

    public DeferredAction(RestaurantMenuFragment restaurantMenuFragment, int i) {
        this.kind = i;
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RestaurantMenuFragment fragment = this.fragment;
                // The menu list is created once and kept in scrollHelper, so later runs only show
                // it; its entries are four string resource ids, and the fragment is passed to it
                // as well.
                if (fragment.scrollHelper == null) {
                    ArrayList selectItems = new ArrayList();
                    selectItems.add(Integer.valueOf(R.string.horizontal_scroll_all_categories));
                    selectItems.add(Integer.valueOf(R.string.finish));
                    selectItems.add(Integer.valueOf(R.string.query_cached_dishes));
                    selectItems.add(Integer.valueOf(R.string.corp_getting_onsite_situation));
                    fragment.scrollHelper = new MenuItemListView(fragment.getContext(), selectItems, fragment);
                }
                fragment.scrollHelper.show();
                return;
            default:
                RestaurantMenuFragment fragment2 = this.fragment;
                // Nothing happens when position 1 is already first on screen or the list has no
                // second visible child; otherwise that child's top offset goes to ListHeightSetter
                // for the footer before setSelection(1).
                if (fragment2.dishListView.getFirstVisiblePosition() != 1) {
                    View childAt = fragment2.dishListView.getChildAt(1);
                    if (childAt != null) {
                        int top = childAt.getTop();
                        LogUtils.logObject(top);
                        ViewKt.updateLayoutParams(fragment2.footerView, new ListHeightSetter(fragment2, top, 1));
                        fragment2.dishListView.setSelection(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
