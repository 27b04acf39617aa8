/*
 * Handles the answer to the favourite batch list request for the order favourite panel. A refused
 * answer or a network error hides the progress and shows a toast. A successful one sets each
 * dish's saved and pending favourite flags from the answer, then gives the fragment's list a new
 * adapter. Tapping a row in that adapter flips only the pending flag, and FavouriteUpdateCallback
 * later copies pending into saved. Once the fragment is detached or removed, neither path touches
 * it.
 */
package shared.app.android.order.favourite;

import app.bill.convert.OrderConvertersKt;
import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;
import app.ui.sheet.ProductItemAdapter;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.FavouriteBatchListResponse;
import com.lorrara.android.common.beans.Order;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.order.favourite.OrderFavouriteFragment;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The favourite states of the order's dishes for the order favourite panel: each dish's saved and
 * pending state become the server's, and the panel lists the dishes; a tap flips a dish's pending
 * state (as the built favourite sheet lists them).
 */
public final class FavouriteListCallback implements ApiCallback {
    public final OrderFavouriteFragment fragment;

    public FavouriteListCallback(OrderFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError2(ApiException apiException) {
        // A late answer for a panel that is gone is dropped before any view is touched.
        if (fragment.isDetachedOrRemoved()) {
            return;
        }
        fragment.dismissProgressDialog();
        ToastHelper.showToast(R.string.network_connect_failed);
    }

    @Override
    public void onResult(Object obj) {
        FavouriteBatchListResponse response = (FavouriteBatchListResponse) obj;
        if (fragment.isDetachedOrRemoved()) {
            return;
        }
        fragment.dismissProgressDialog();
        // The progress is hidden first, so a refused answer leaves the old list and flags as they
        // were.
        if (!response.isSuccess()) {
            ToastHelper.showToast(R.string.update_favourite_failed);
            return;
        }
        Order.ProductInfo productInfo = fragment.productInfo;
        for (Order.ProductInfo.Products products : productInfo.getProducts()) {
            for (Order.ProductInfo.Products.Items items : products.getItems()) {
                // The lookup key is the restaurant identifier and the dish name joined with no
                // separator, e.g. restaurant "r1" and dish "Soup" look up "r1Soup".
                boolean favourite = response.fetchIsDishFavourite(products.getRestaurantInfo().getIdentifier() + items.getMeta().getName());
                items.updateFavourite(favourite);
                // Pending is reset to the saved value, so any flip that was not sent is discarded.
                items.updatePendingFavourite(favourite);
            }
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // A tap changes only local state and redraws every row; nothing is sent until the update
        // request.
        adapter.register(Order.ProductInfo.Products.Items.class, new ProductItemAdapter((items, itemView) -> {
            items.updatePendingFavourite(!items.fetchPendingFavourite());
            adapter.notifyDataSetChanged();
        }));
        Items rows = new Items();
        rows.addAll(OrderConvertersKt.toOrderItems(productInfo));
        adapter.setItems(rows);
        // Each successful answer replaces the list's adapter instead of refreshing the old one.
        fragment.recyclerView.setAdapter(adapter);
    }
}
