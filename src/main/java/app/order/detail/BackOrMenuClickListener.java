/*
 * Click handler for OrderDetailPayFragment: kind 0 passes a back press to the host activity, and
 * any other kind opens the fragment's static menu list, routing the choice through a
 * TaggedCallback tagged 15.
 */
package app.order.detail;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.caldenor.TaggedCallback;

import com.lorrara.android.common.views.MenuItemListView;

import java.util.ArrayList;

public final class BackOrMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderDetailPayFragment fragment;

    public BackOrMenuClickListener(OrderDetailPayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clickedView) {
        int kind = this.kind;
        Fragment host = fragment;
        switch (kind) {
            case 0:
                {
                    ArrayList menuItems = OrderDetailPayFragment.menuItems;
                    // A detached fragment has no activity, so the back press is skipped then.
                    Activity activity = host.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            default:
                {
                    ArrayList menuItems = OrderDetailPayFragment.menuItems;
                    // No paying check guards this menu, unlike the pay detail listener.
                    new MenuItemListView(host.getActivity(), OrderDetailPayFragment.menuItems,
                            new TaggedCallback(host, 15)).show();
                    return;
                }
        }
    }
}
