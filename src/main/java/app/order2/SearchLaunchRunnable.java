/*
 * Runs one of two actions for an OrderDetailFragment: action 0 sends a back press to its activity,
 * and any other value opens SearchActivity carrying the fragment's orderModel and corp. Both paths
 * call getActivity() directly, so the fragment must be attached when this runs.
 */
package app.order2;

import android.app.Activity;
import android.content.Intent;

import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.search.SearchActivity;

public final class SearchLaunchRunnable implements Runnable {
    public final int       action;
    public final OrderDetailFragment host;

    public SearchLaunchRunnable(OrderDetailFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.host.getActivity().onBackPressed();
                break;
            default:
                Activity activity = this.host.getActivity();
                OrderModel model = this.host.orderModel;
                Corp context = this.host.corp;
                Intent intent = new Intent(activity, SearchActivity.class);
                // Extras go under the keys "orderModel" and "corp", and the transition is
                // overridden right after startActivity.
                intent.putExtra("orderModel", model);
                intent.putExtra("corp", context);
                activity.startActivity(intent);
                activity.overridePendingTransition(2130771988, 2130771983);
                break;
        }
    }
}
