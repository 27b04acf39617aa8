/*
 * Shows a sliding favourites panel for an order's products and sends the user's favourite changes.
 * onCreateView inflates the layout and binds fields through Butter Knife, which uses
 * OrderFavouriteFragment_ViewBinding. onViewCreated reads productInfo from the arguments and
 * installs a FavouritePanelSlideListener, which requests the favourite list on expansion while
 * autoRequest is set. onSubmitClick collects each dish whose pending favourite state differs from
 * its current one, serializes them grouped by restaurant with Gson and queues
 * FavouriteApi.updateFavourite. onDestroy detaches the listener and the scrollable view from
 * slidingPanel.
 */
package com.lorrara.android.order.favourite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.google.gson.JsonIOException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.di.JsonConfig;
import app.di.BaseFragment2;
import com.lorrara.android.common.beans.FavouriteDishRequest;
import com.lorrara.android.common.beans.Order;
import com.lorrara.android.common.beans.FavouriteRestaurantRequest;
import shared.app.android.common.network.api.FavouriteApi;
import shared.app.android.ktx.RestaurantListType;
import shared.app.android.order.favourite.FavouriteUpdateCallback;
import shared.app.android.order.favourite.FavouriteView;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class OrderFavouriteFragment extends BaseFragment2 implements FavouriteView {
    public static final int defaultIndex;
    /**
     * True from construction until FavouritePanelSlideListener handles a transition into EXPANDED.
     */
    public boolean autoRequest;
    @BindView(2131361954)
    public FrameLayout bottomBar;
    @BindView(2131362270)
    public View fakeProgressDialog;
    @BindView(2131362330)
    public ImageView handleView;
    /**
     * Kept so onViewCreated can remove the previous listener before adding a new one, and so
     * onDestroy can remove the current one.
     */
    public SlidingUpPanelLayout.SimplePanelSlideListener panelListener;
    public boolean panelFlag;
    /**
     * Read from the "product" argument in onViewCreated. Both the list request and onSubmitClick
     * read it and reject null through Kotlin null checks.
     */
    public Order.ProductInfo productInfo;
    @BindView(2131362398)
    public RecyclerView recyclerView;
    /**
     * Must be non-null before onCreateView calls setScrollableView. The handle click reads it when
     * the click happens, not when the listener is made.
     */
    public SlidingUpPanelLayout slidingPanel;
    @BindView(2131362833)
    public TextView submitBtn;

    static {
        defaultIndex = 0;
    }

    public OrderFavouriteFragment() {
        long currentTimeMillis = System.currentTimeMillis();
        this.autoRequest = true;
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment.<init>");
    }

    /**
     * Static accessor for productInfo; a null fragment makes it throw NullPointerException.
     */
    public static Order.ProductInfo productInfoOf(OrderFavouriteFragment fragment) {
        long currentTimeMillis = System.currentTimeMillis();
        Order.ProductInfo productInfo = fragment.productInfo;
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment.access$200");
        return productInfo;
    }

    @Override
    public void showProgressDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        // The view and the trace data are passed together.
        TraceLogger.setVisibilityAndTrace(this.fakeProgressDialog, View.VISIBLE, currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment.showProgressDialog");
    }

    @Override
    public void dismissProgressDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        // The binding nulls this field in unbind(), so a dismiss arriving after the view is gone
        // does nothing.
        if (this.fakeProgressDialog != null) {
            this.fakeProgressDialog.setVisibility(View.GONE);
        }
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment.dismissProgressDialog");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        // attachToRoot is false, so the view is returned for the framework to attach rather than
        // added to viewGroup here.
        View inflate = layoutInflater.inflate(2131558522, viewGroup, false);
        // Fills the @BindView fields before handleView is used on the next line. The binding also
        // wires the submit button to onSubmitClick.
        ButterKnife.bind(this, inflate);
        this.handleView.setOnClickListener(new View.OnClickListener() {
            {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment$1.<init>");
            }

            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis1 = System.currentTimeMillis();
                // Read through the outer instance on each click, so the panel used is whichever
                // one the fragment holds at that moment.
                SlidingUpPanelLayout slidingPanel = OrderFavouriteFragment.this.slidingPanel;
                TraceLogger.trace(currentTimeMillis1, "com.lorrara.android.order.favourite.OrderFavouriteFragment.access$000");
                TraceLogger.setPanelStateAndTrace(slidingPanel, SlidingUpPanelLayout.PanelState.COLLAPSED, currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment$1.onClick");
            }
        });
        // Registers the RecyclerView as the panel's scrollable child; onDestroy clears it again
        // with null.
        this.slidingPanel.setScrollableView(this.recyclerView);
        TimingReporter.report("com.lorrara.android.order.favourite.OrderFavouriteFragment.onCreateView", System.currentTimeMillis() - currentTimeMillis);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onViewCreated(view, bundle);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A missing arguments bundle throws NullPointerException, and a value of another type
        // throws ClassCastException.
        this.productInfo = (Order.ProductInfo) getArguments().getSerializable("product");
        // Replacing rather than adding keeps one listener per fragment when the view is recreated,
        // so a single expansion cannot queue two list requests. The new listener does not reset
        // autoRequest, which belongs to the fragment.
        if (this.panelListener != null) {
            this.slidingPanel.removePanelSlideListener(this.panelListener);
        }
        this.panelListener = new FavouritePanelSlideListener(this);
        this.slidingPanel.addPanelSlideListener(this.panelListener);
        TimingReporter.report("com.lorrara.android.order.favourite.OrderFavouriteFragment.onViewCreated", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Removes the listener and the scrollable view so slidingPanel keeps no reference to this
        // fragment or its RecyclerView.
        this.slidingPanel.removePanelSlideListener(this.panelListener);
        this.slidingPanel.setScrollableView(null);
        super.onDestroy();
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment.onDestroy");
    }

    @OnClick
    public void onSubmitClick() {
        long currentTimeMillis = System.currentTimeMillis();
        Order.ProductInfo productInfo = this.productInfo;
        long currentTimeMillis1 = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(productInfo, "<this>");
        // Dishes whose favourite state changed, grouped by restaurant id
        HashMap<String, FavouriteRestaurantRequest> restaurantFavourites = new HashMap<>();
        for (Order.ProductInfo.Products restaurantProducts : productInfo.getProducts()) {
            ArrayList<FavouriteDishRequest> changedDishes = new ArrayList<>();
            for (Order.ProductInfo.Products.Items dish : restaurantProducts.getItems()) {
                // Unchanged dishes are skipped by comparing the current and pending states with
                // ==. Take dish A (current true, pending true) and dish B (current false, pending
                // true): only B becomes a request, with fav set to B's pending value.
                if (dish.fetchFavourite() == dish.fetchPendingFavourite()) {
                    continue;
                }
                FavouriteDishRequest dishFavourite = new FavouriteDishRequest();
                String identifier = dish.getMeta().getIdentifier();
                Intrinsics.checkNotNullExpressionValue(identifier, "dish.meta.identifier");
                // The dish identifier must be numeric. Otherwise Long.parseLong throws
                // NumberFormatException, and nothing in this method catches it.
                dishFavourite.setDishRevisionId(Long.parseLong(identifier));
                dishFavourite.setDishName(dish.getMeta().getName());
                dishFavourite.setFav(dish.fetchPendingFavourite());
                changedDishes.add(dishFavourite);
            }
            String identifier = restaurantProducts.getRestaurantInfo().getIdentifier();
            // Restaurants with no changed dishes get no entry. If two product groups share a
            // restaurant id, the later group's entry replaces the earlier one in the map.
            if (!changedDishes.isEmpty()) {
                FavouriteRestaurantRequest restaurantFavourite = new FavouriteRestaurantRequest();
                restaurantFavourite.setRestaurantUniqueId(identifier);
                restaurantFavourite.setFavouriteDishes(changedDishes);
                Intrinsics.checkNotNullExpressionValue(identifier, "restaurantId");
                restaurantFavourites.put(identifier, restaurantFavourite);
            }
        }
        boolean empty = restaurantFavourites.isEmpty();
        String requestString = "";
        // With no changes, requestString stays the empty string and only the trace is recorded.
        if (empty) {
            TraceLogger.trace(currentTimeMillis1, "com.lorrara.android.ktx.ProductInfoOperationKt.buildFavouriteUpdateRequestString");
        } else {
            // HashMap iteration order is unspecified, so the JSON array order need not follow the
            // product order.
            Collection<FavouriteRestaurantRequest> restaurants = restaurantFavourites.values();
            Type type = new RestaurantListType().getType();
            try {
                // Gson serializes the collection using the type from RestaurantListType. Only
                // JsonIOException is caught, so other runtime exceptions propagate.
                String json = JsonConfig.gson.toJson(restaurants, type);
                Intrinsics.checkNotNullExpressionValue(json, "{\n        Constants.GSON\u2026(restaurants, type)\n    }");
                requestString = json;
            } catch (JsonIOException exception) {
                // a failed serialization leaves the request string empty
            }
            TraceLogger.trace(currentTimeMillis1, "com.lorrara.android.ktx.ProductInfoOperationKt.buildFavouriteUpdateRequestString");
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        // When isUnavailable() is true no update is queued; otherwise the FavouriteUpdateCallback
        // receives this fragment.
        if (isUnavailable()) {
            TraceLogger.trace(currentTimeMillis2, "com.lorrara.android.order.favourite.OrderFavouriteFragment.updateFavouriteRequest");
        } else {
            addTask(FavouriteApi.updateFavourite(requestString, new FavouriteUpdateCallback(this)));
            TimingReporter.report("com.lorrara.android.order.favourite.OrderFavouriteFragment.updateFavouriteRequest", System.currentTimeMillis() - currentTimeMillis2);
        }
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment.onSubmitClick");
    }
}
