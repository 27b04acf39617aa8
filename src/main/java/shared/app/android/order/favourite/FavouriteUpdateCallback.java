/*
 * Handles the answer to the favourite update request sent with the pending flags. After an error
 * or a refusal the pending flags stay as they were, so the user can retry. On success every dish
 * in the fragment's productInfo takes its pending flag as saved, a success toast shows and the
 * sliding panel collapses. Like the list callback, it ignores answers that arrive after the
 * fragment is detached or removed.
 */
package shared.app.android.order.favourite;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.FavouriteBaseResponse;
import com.lorrara.android.common.beans.Order;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.order.favourite.OrderFavouriteFragment;

/**
 * The answer to the order favourite panel's update: on success every pending favourite counts as
 * saved and the panel collapses; a refusal shows the server's message (as the built favourite sheet).
 */
public final class FavouriteUpdateCallback implements ApiCallback {
    public final OrderFavouriteFragment fragment;

    public FavouriteUpdateCallback(OrderFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError2(ApiException apiException) {
        if (fragment.isDetachedOrRemoved()) {
            return;
        }
        fragment.dismissProgressDialog();
        ToastHelper.showToast(R.string.network_connect_failed);
    }

    @Override
    public void onResult(Object obj) {
        FavouriteBaseResponse response = (FavouriteBaseResponse) obj;
        if (fragment.isDetachedOrRemoved()) {
            return;
        }
        fragment.dismissProgressDialog();
        // Only here do pending flips become saved; before this, FavouriteListCallback's reload
        // would discard them.
        if (response.isSuccess()) {
            for (Order.ProductInfo.Products products : fragment.productInfo.getProducts()) {
                for (Order.ProductInfo.Products.Items items : products.getItems()) {
                    items.updateFavourite(items.fetchPendingFavourite());
                }
            }
            ToastHelper.showToast(R.string.update_favourite_success);
            fragment.slidingPanel.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (!StringUtils.isNullOrBlank(response.getMessage())) {
            ToastHelper.showToastMessage(response.getMessage());
        }
    }
}
