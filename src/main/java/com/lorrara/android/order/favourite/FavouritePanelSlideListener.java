/*
 * Requests the favourite list for OrderFavouriteFragment when its sliding panel expands. The
 * fragment creates this listener in onViewCreated. On each state change the listener reads the
 * fragment's autoRequest flag. When the flag is set and the panel enters EXPANDED, it shows the
 * progress dialog, builds a comma-separated id string from productInfo and queues
 * FavouriteApi.batchListFavourite through addTask. It then clears autoRequest, so later expansions
 * do nothing.
 */
package com.lorrara.android.order.favourite;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.lorrara.android.common.beans.Order;
import shared.app.android.common.network.api.FavouriteApi;
import shared.app.android.ktx.ProductIdTransform;
import shared.app.android.order.favourite.FavouriteListCallback;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class FavouritePanelSlideListener extends SlidingUpPanelLayout.SimplePanelSlideListener {
    public final OrderFavouriteFragment fragment;

    public FavouritePanelSlideListener(OrderFavouriteFragment orderFavouriteFragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = orderFavouriteFragment;
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment$2.<init>");
    }

    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState2) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        boolean autoRequest = this.fragment.autoRequest;
        TraceLogger.trace(currentTimeMillis1, "com.lorrara.android.order.favourite.OrderFavouriteFragment.access$100");
        // The favourite list is requested only the first time the panel expands
        if (autoRequest && panelState2 == SlidingUpPanelLayout.PanelState.EXPANDED) {
            long currentTimeMillis2 = System.currentTimeMillis();
            // When isUnavailable() returns true nothing is shown or queued. autoRequest is still
            // cleared below, so no request is attempted on a later expansion.
            if (this.fragment.isUnavailable()) {
                TraceLogger.trace(currentTimeMillis2, "com.lorrara.android.order.favourite.OrderFavouriteFragment.batchListFavouriteRequest");
            } else {
                this.fragment.showProgressDialog();
                Order.ProductInfo productInfo = this.fragment.productInfo;
                long currentTimeMillis3 = System.currentTimeMillis();
                // Fails fast with a Kotlin null-check exception if productInfo is null.
                Intrinsics.checkNotNullParameter(productInfo, "<this>");
                List<Order.ProductInfo.Products> products = productInfo.getProducts();
                Intrinsics.checkNotNullExpressionValue(products, "products");
                // Each product is mapped by ProductIdTransform and joined with ", ", with no
                // prefix or suffix. The limit of -1 means no truncation, so "..." is never
                // appended; two products mapped to "A" and "B" give "A, B".
                String restaurantIds = CollectionsKt.joinToString(products, ", ", "", "", -1, "...", ProductIdTransform.INSTANCE);
                TimingReporter.report("com.lorrara.android.ktx.ProductInfoOperationKt.fetchRestaurantIdsString", System.currentTimeMillis() - currentTimeMillis3);
                // The callback is given the fragment itself, and the returned task is handed to
                // the fragment's addTask.
                this.fragment.addTask(FavouriteApi.batchListFavourite(restaurantIds, new FavouriteListCallback(this.fragment)));
                TimingReporter.report("com.lorrara.android.order.favourite.OrderFavouriteFragment.batchListFavouriteRequest", System.currentTimeMillis() - currentTimeMillis2);
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            this.fragment.autoRequest = false;
            TraceLogger.trace(currentTimeMillis3, "com.lorrara.android.order.favourite.OrderFavouriteFragment.access$102");
        }
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment$2.onPanelStateChanged");
    }
}
