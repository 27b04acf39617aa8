/*
 * Shows recommended dishes for the order's tab in one of three states: a list grouped under
 * restaurant names, an empty message, or a retry view when there is no recommendation data.
 * newInstance packs the order, corp and recommendation container into arguments. onCreate reads
 * them back, and onCreateView inflates the layout and binds the views. onActivityCreated, which
 * the platform runs after both, calls fillView to pick the state. fillView keeps the adapter it
 * builds, so onEvent can redraw the rows when a cart event for this order's cart arrives.
 */
package com.lorrara.android.onetab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.common.views.DishPressedView;

import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.cart.CartChangedEvent;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.beans.SimpleRestaurantForRecommendation;
import app.order2.RestaurantListScrollListener;
import app.di.BaseFragment2;
import app.order2.RecommendedDishAdapter;
import app.sorting.SortKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OneTabRecommendationFragment extends BaseFragment2 {
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.pressed_view)
    public DishPressedView mPressedView;
    @BindView(R.id.recommendation_list_view)
    public ListView recommendationListView;
    @BindView(R.id.empty_recommendation_layout)
    public View recommendationEmptyView;
    @BindView(R.id.empty_view)
    public TextView emptyView;
    @BindView(R.id.recommendation_network_error_view)
    public View networkErrorView;

    /**
     * Filled from the arguments in onCreate. onEvent reads its cart key, and RetryClickListener
     * reads the tab id and target time from it.
     */
    public OrderModel orderModel;
    /**
     * A null container selects the retry view in fillView, and RetryClickListener also sets it to
     * null before it asks for new data. An empty container selects the not-available message
     * instead.
     */
    public RecommendationContainer recommendationContainer;
    public Corp corp;
    /**
     * Stays null until fillView reaches the list branch, which is why onEvent checks it before
     * notifying.
     */
    public RecommendedDishAdapter adapter;

    public OneTabRecommendationFragment() {
        long start = System.currentTimeMillis();
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRecommendationFragment.<init>");
    }

    /**
     * The page for the order's tab with its recommendations. noRestaurant (no restaurant in the
     * tab) is not read by the page.
     */
    public static OneTabRecommendationFragment newInstance(OrderModel orderModel, Corp corp, RecommendationContainer recommendationContainer, boolean noRestaurant) {
        // putSerializable only takes Serializable values, so the three beans are stored in a form
        // the arguments Bundle can keep when the fragment is recreated.
        Bundle args = new Bundle();
        args.putSerializable("orderModel", orderModel);
        args.putSerializable("corp", corp);
        args.putSerializable("recommendationContainer", recommendationContainer);
        OneTabRecommendationFragment fragment = new OneTabRecommendationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        View v = inflater.inflate(R.layout.fragment_onetab_recommendation, container, false);
        // Writes the bound views into the annotated fields. fillView needs them set before it
        // runs.
        ButterKnife.bind(this, v);
        TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment.onCreateView", System.currentTimeMillis() - start);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate and onCreateView, so the arguments and the bound views are both
        // ready here.
        fillView();
        TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment.onActivityCreated", System.currentTimeMillis() - start);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // With no arguments the fields stay null, and fillView then takes the retry path.
        if (args != null) {
            orderModel = (OrderModel) args.getSerializable("orderModel");
            corp = (Corp) args.getSerializable("corp");
            recommendationContainer = (RecommendationContainer) args.getSerializable("recommendationContainer");
        }
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRecommendationFragment.onCreate");
    }

    public final void fillView() {
        long start = System.currentTimeMillis();
        // The retry listener is attached in every state, not only the error state.
        networkErrorView.setOnClickListener(new RetryClickListener(this));

        // Null data goes to the retry path, an empty container goes to the not-available message,
        // and anything else builds the list.
        if (recommendationContainer == null) {
            showNetworkErrorView();
        } else if (recommendationContainer.isEmpty()) {
            long start1 = System.currentTimeMillis();
            recommendationListView.setVisibility(View.GONE);
            recommendationEmptyView.setVisibility(View.VISIBLE);
            emptyView.setText(R.string.recommendation_not_available);
            TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment.showRecommendationEmptyView", System.currentTimeMillis() - start1);
        } else {
            long start1 = System.currentTimeMillis();
            recommendationEmptyView.setVisibility(View.GONE);
            recommendationListView.setVisibility(View.VISIBLE);

            ArrayList<RecommendationDish> records = new ArrayList<>();
            recommendationContainer.fillAllDishesInto(records);

            // The loop below adds a header whenever a name differs from the previous kept record.
            // It therefore relies on this sort placing one restaurant's dishes next to each other;
            // otherwise the same name would appear as a header more than once.
            Collections.sort(records, new SortKey(5));

            // restaurant names act as section headers before their dishes
            final List<Object> dishes = new ArrayList<>();

            String lastRestaurantName = "";
            for (int i = 0, size = records.size(); i < size; i++) {
                RecommendationDish record = records.get(i);
                SimpleRestaurantForRecommendation restaurant = record.getRestaurant();
                // A record with no restaurant or an empty name is dropped entirely, header and
                // dish alike. Since empty names never pass this check, the first kept record
                // always differs from the starting lastRestaurantName and gets a header.
                if (restaurant == null || TextUtils.isEmpty(restaurant.getName())) {
                    continue;
                }
                String currentRestaurantName = restaurant.getName();
                // Example: sorted records A1, A2 and B1 from restaurants A and B give the items
                // "A", A1, A2, "B", B1. String headers and RecommendationDish rows are mixed in
                // one List<Object>.
                if (!TextUtils.equals(currentRestaurantName, lastRestaurantName)) {
                    dishes.add(currentRestaurantName);
                    lastRestaurantName = currentRestaurantName;
                }
                dishes.add(record);
            }

            adapter = new RecommendedDishAdapter(activity, mPressedView, orderModel, corp, 0);
            // The item list is assigned directly to the adapter's field rather than passed to the
            // constructor.
            adapter.items = dishes;

            View footView = LayoutInflater.from(activity).inflate(R.layout.footer_onetab_recommend, recommendationListView, false);
            // The footer is added before setAdapter because ListView on older platform versions
            // accepts footer views only before an adapter is set.
            recommendationListView.addFooterView(footView);

            recommendationListView.setAdapter(adapter);
            recommendationListView.setOnScrollListener(new RestaurantListScrollListener(mPressedView, 1));
            TimingReporter.report("com.lorrara.android.onetab.OneTabRecommendationFragment.showListView", System.currentTimeMillis() - start1);
        }
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRecommendationFragment.fillView");
    }

    /**
     * Dismisses the loading indicator and passes networkErrorView with 0 to
     * TraceLogger.recordView. It changes no view visibility itself.
     */
    public final void showNetworkErrorView() {
        long start = System.currentTimeMillis();
        dismissLoading();
        TraceLogger.recordView(networkErrorView, 0, start, "com.lorrara.android.onetab.OneTabRecommendationFragment.showNetworkErrorView");
    }

    public void onEvent(CartChangedEvent event) {
        long start = System.currentTimeMillis();
        String ck = event.cartKey;
        // Events for other carts are ignored, and a null event cart key never matches. The adapter
        // check skips the refresh until the list has been built.
        if (orderModel.getCartKey().equals(ck) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRecommendationFragment.onEvent");
    }
}
