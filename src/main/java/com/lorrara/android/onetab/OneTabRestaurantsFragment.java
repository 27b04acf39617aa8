/*
 * Shows a paged list of restaurants for the order's tab, starting from the restaurants passed in
 * and requesting more from offset onward. The restaurants list is the single store of rows: each
 * successful response appends to it and moves offset to its new size. loading records whether a
 * request is in flight, and noMore records whether a response has reported the end. fillView wires
 * the click, scroll and retry listeners, then chooses between the empty view and the list,
 * requesting the first page when none was given. Responses that arrive after the fragment is
 * detached or removed are ignored.
 */
package com.lorrara.android.onetab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;

import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.RestaurantListItem;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.utils.ToastHelper;
import app.di.BaseFragment2;
import com.lorrara.android.common.api.core.ApiError;
import com.lorrara.android.common.api.core.ApiCallback;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.responses.RestaurantListResponse;

import java.util.ArrayList;
import java.util.List;

public class OneTabRestaurantsFragment extends BaseFragment2 {
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.restaurant_list_view)
    public ListView restaurantListView;
    @BindView(R.id.network_error_view)
    public View networkErrorView;
    @BindView(R.id.empty_layout)
    public View emptyLayout;
    @BindView(R.id.empty_view)
    public TextView emptyView;

    public OrderModel orderModel;
    /**
     * Starts empty. onCreate fills it from the arguments or sets it to null, and fillView replaces
     * null with a new empty list before anything reads its size.
     */
    public List<RestaurantListItem> restaurants = new ArrayList<>();
    public Corp corp;
    /**
     * True from the start of fetchRestaurantList until onResult or onError runs while the fragment
     * is still attached.
     */
    public boolean loading = false;
    /**
     * Set only from a response's noMore flag.
     */
    public boolean noMore = false;
    /**
     * Number of restaurants already held, sent as the request offset. It is set from the passed-in
     * list in onCreate and from the list size after each non-empty response.
     */
    public Integer offset = 0;
    public RestaurantListAdapter adapter;
    /** The id of the view holding the one-tab page: the restaurant page opened from a row goes in it. */
    public int containerId;

    public OneTabRestaurantsFragment() {
        long start = System.currentTimeMillis();
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment.<init>");
    }

    /** The page for the order's tab, its first restaurants given (the "restaurantList" argument). */
    public static OneTabRestaurantsFragment newInstance(OrderModel orderModel, Corp corp, List<RestaurantListItem> restaurantList) {
        Bundle args = new Bundle();
        args.putSerializable("orderModel", orderModel);
        args.putSerializable("corp", corp);
        // The list is copied into an ArrayList because putSerializable needs a Serializable value,
        // which the List type does not guarantee. Null stays null so onCreate can tell the two
        // cases apart.
        args.putSerializable("restaurantList", restaurantList == null ? null : new ArrayList<>(restaurantList));
        OneTabRestaurantsFragment fragment = new OneTabRestaurantsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        View v = inflater.inflate(R.layout.fragment_onetab_restaurants, container, false);
        ButterKnife.bind(this, v);
        // Precondition: this fragment is a child of a parent fragment whose view is already
        // attached to a ViewGroup. The id of that ViewGroup becomes containerId.
        containerId = ((ViewGroup) getParentFragment().getView().getParent()).getId();
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment.onCreateView");
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment.onViewCreated");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        long fillStart = System.currentTimeMillis();
        // Runs after onCreate and onCreateView, so both the arguments and the bound views are
        // ready.
        fillView();
        TraceLogger.recordNested(fillStart, "com.lorrara.android.onetab.OneTabRestaurantsFragment.fillView", start, "com.lorrara.android.onetab.OneTabRestaurantsFragment.onActivityCreated");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            orderModel = (OrderModel) args.getSerializable("orderModel");
            corp = (Corp) args.getSerializable("corp");
            // Unchecked cast, matching the ArrayList of RestaurantListItem that newInstance
            // stored.
            List<RestaurantListItem> transferRestaurants = (List<RestaurantListItem>) args.getSerializable("restaurantList");
            if (transferRestaurants != null) {
                restaurants.addAll(transferRestaurants);
                // Example: 20 restaurants passed in give offset 20, so the first request asks for
                // the items after them.
                offset = restaurants.size();
            } else {
                // A null argument leaves restaurants null here. fillView turns it into an empty
                // list, which then leads to a fetch.
                restaurants = null;
            }
        }
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment.onCreate");
    }

    private void fillView() {
        long start = System.currentTimeMillis();
        // Each listener gets the fragment itself rather than copies of its state.
        restaurantListView.setOnItemClickListener(new RestaurantItemClickListener(this));
        restaurantListView.setOnScrollListener(new RestaurantScrollListener(this));
        networkErrorView.setOnClickListener(new RestaurantRetryListener(this));
        TimingReporter.report("com.lorrara.android.onetab.OneTabRestaurantsFragment.bindListener", System.currentTimeMillis() - start);

        if (restaurants == null) {
            restaurants = new ArrayList<>();
        }
        // The empty view is shown here only when a response has already set noMore and the list is
        // still empty. Every other case takes the list path.
        if (BillUtils.isEmpty(restaurants) && noMore) {
            showEmptyView();
        } else {
            long start1 = System.currentTimeMillis();
            TextView headerView = new TextView(getContext());
            // A one-pixel-high header is added before any adapter is set, because older ListView
            // versions accept header views only before setAdapter. With this header, ListView
            // positions run one ahead of indexes into restaurants.
            headerView.setHeight(1);
            restaurantListView.addHeaderView(headerView);

            networkErrorView.setVisibility(View.GONE);
            restaurantListView.setVisibility(View.VISIBLE);
            updateAndShowRestaurantList();
            // An empty list here means no restaurants were passed in (null or empty), so offset is
            // still 0 and the first page is requested.
            if (restaurants.size() == 0) {
                fetchRestaurantList();
            }
            TraceLogger.record(start1, "com.lorrara.android.onetab.OneTabRestaurantsFragment.fillListView");
        }
    }

    public final void fetchRestaurantList() {
        long start = System.currentTimeMillis();
        // Set before the request is queued. The callback clears it only when the fragment is still
        // attached.
        loading = true;
        // The tab id, the target time string and offset are sent, with offset converted to text.
        addTask(LorraraRequest.getRestaurantList(orderModel.getTabUniqueId(), orderModel.fetchTargetTimeString(), String.valueOf(offset), new ApiCallback() {
            {
                long start = System.currentTimeMillis();
                TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment$4.<init>");
            }

            @Override
            public void onResult(Object result) {
                long start = System.currentTimeMillis();
                RestaurantListResponse response = (RestaurantListResponse) result;
                long start1 = System.currentTimeMillis();
                // A detached or removed fragment ignores the response entirely and leaves every
                // field as it was.
                if (OneTabRestaurantsFragment.this.isDetachedOrRemoved()) {
                    TraceLogger.record(start1, "com.lorrara.android.onetab.OneTabRestaurantsFragment$4.onResult");
                } else {
                    boolean noMore = response.getNoMore();
                    long start2 = System.currentTimeMillis();
                    OneTabRestaurantsFragment.this.noMore = noMore;
                    TimingReporter.report("com.lorrara.android.onetab.OneTabRestaurantsFragment.access$202", System.currentTimeMillis() - start2);
                    List<RestaurantListItem> restaurantList = response.getRestaurantList();
                    // A null or empty page changes neither the list nor offset. Example: with 20
                    // held and 10 returned, the list grows to 30 and offset becomes 30 for the
                    // next request.
                    if (restaurantList != null && restaurantList.size() > 0) {
                        OneTabRestaurantsFragment.getRestaurants(OneTabRestaurantsFragment.this).addAll(restaurantList);
                        Integer newOffset = OneTabRestaurantsFragment.getRestaurants(OneTabRestaurantsFragment.this).size();
                        long start3 = System.currentTimeMillis();
                        OneTabRestaurantsFragment.this.offset = newOffset;
                        TraceLogger.record(start3, "com.lorrara.android.onetab.OneTabRestaurantsFragment.access$502");
                    }
                    long start3 = System.currentTimeMillis();
                    OneTabRestaurantsFragment.this.loading = false;
                    TraceLogger.record(start3, "com.lorrara.android.onetab.OneTabRestaurantsFragment.access$302");
                    // If no rows have been received at all, the empty view replaces the list.
                    // Otherwise the list is refreshed to draw the new rows.
                    if (BillUtils.isEmpty(OneTabRestaurantsFragment.getRestaurants(OneTabRestaurantsFragment.this))) {
                        long start4 = System.currentTimeMillis();
                        OneTabRestaurantsFragment.this.showEmptyView();
                        TimingReporter.report("com.lorrara.android.onetab.OneTabRestaurantsFragment.access$600", System.currentTimeMillis() - start4);
                    } else {
                        long start4 = System.currentTimeMillis();
                        OneTabRestaurantsFragment.this.updateAndShowRestaurantList();
                        TimingReporter.report("com.lorrara.android.onetab.OneTabRestaurantsFragment.access$700", System.currentTimeMillis() - start4);
                    }
                    TraceLogger.record(start1, "com.lorrara.android.onetab.OneTabRestaurantsFragment$4.onResult");
                }
                TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment$4.onResult");
            }

            @Override
            public void onError(ApiError error) {
                long start = System.currentTimeMillis();
                if (OneTabRestaurantsFragment.this.isDetachedOrRemoved()) {
                    TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment$4.onError");
                    return;
                }
                long start1 = System.currentTimeMillis();
                OneTabRestaurantsFragment.this.loading = false;
                TraceLogger.record(start1, "com.lorrara.android.onetab.OneTabRestaurantsFragment.access$302");
                // An error with no rows yet shows the network error view. If rows are already
                // shown, they stay visible and only a toast reports the failure.
                if (BillUtils.isEmpty(OneTabRestaurantsFragment.getRestaurants(OneTabRestaurantsFragment.this))) {
                    long start2 = System.currentTimeMillis();
                    OneTabRestaurantsFragment.this.showNetworkErrorView();
                    TimingReporter.report("com.lorrara.android.onetab.OneTabRestaurantsFragment.access$800", System.currentTimeMillis() - start2);
                } else {
                    ToastHelper.showToast(R.string.network_error);
                }
                TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment$4.onError");
            }
        }));
        TimingReporter.report("com.lorrara.android.onetab.OneTabRestaurantsFragment.fetchRestaurantList", System.currentTimeMillis() - start);
    }

    public final void showEmptyView() {
        long start = System.currentTimeMillis();
        restaurantListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyView.setText(R.string.no_restaurant);
        TimingReporter.report("com.lorrara.android.onetab.OneTabRestaurantsFragment.showEmptyView", System.currentTimeMillis() - start);
    }

    public final void updateAndShowRestaurantList() {
        long start = System.currentTimeMillis();
        networkErrorView.setVisibility(View.GONE);
        restaurantListView.setVisibility(View.VISIBLE);
        // The adapter is built only once, over restaurants. Later calls reattach it if the list
        // view has no adapter, then notify it so that appended rows are drawn.
        if (adapter == null) {
            adapter = new RestaurantListAdapter(getActivity(), restaurants);
            restaurantListView.setAdapter(adapter);
        } else {
            if (restaurantListView.getAdapter() == null) {
                restaurantListView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment.updateAndShowRestaurantList");
    }

    private void showNetworkErrorView() {
        long start = System.currentTimeMillis();
        restaurantListView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        TimingReporter.report("com.lorrara.android.onetab.OneTabRestaurantsFragment.showNetworkErrorView", System.currentTimeMillis() - start);
    }

    /**
     * Static accessor that returns the fragment's list field itself rather than a copy, so the
     * request callback appends to the same list object the adapter was constructed with.
     */
    public static List getRestaurants(OneTabRestaurantsFragment fragment) {
        long start = System.currentTimeMillis();
        List list = fragment.restaurants;
        TraceLogger.record(start, "com.lorrara.android.onetab.OneTabRestaurantsFragment.access$000");
        return list;
    }
}
