/*
 * Click handler for the OrderPayDetailFragment toolbar: kind 0 passes a back press to the host
 * activity, and any other kind opens the fragment's static menu list, with the choice routed to
 * the fragment through a TaggedCallback tagged 14.
 */
package app.order.detail;

import android.app.Activity;
import android.view.View;

import app.caldenor.TaggedCallback;

import com.lorrara.android.common.views.MenuItemListView;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderPayDetailFragment fragment;

    public ActionClickListener(OrderPayDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clickedView) {
        int kind = this.kind;
        OrderPayDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    ArrayList menuItems = OrderPayDetailFragment.menuItems;
                    Activity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, and the click is
                    // then ignored.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            default:
                {
                    ArrayList menuItems = OrderPayDetailFragment.menuItems;
                    // While a payment is in progress the menu is not shown.
                    if (!fragment.paying) {
                        new MenuItemListView(fragment.getActivity(), OrderPayDetailFragment.menuItems,
                                new TaggedCallback(fragment, 14)).show();
                    }
                    return;
                }
        }
    }
}
