/*
 * Shows the user's favourite dishes in a list and, when the page stops, sends back the ones no
 * longer marked favourite. Entering the page shows a loading view and fires a "/favourite/all"
 * request. Its callback either flattens each restaurant's dishes into favouriteDishes, one
 * FavouriteDishItem per dish, and refreshes the adapter, or shows a network error view whose click
 * listener is built from this fragment. The adapter made in onActivityCreated is given that same
 * favouriteDishes instance. onStop groups the unmarked items by restaurant, serializes them with
 * Gson and posts them to "/favourite/update".
 */
package com.lorrara.android.setting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrara.android.R;

import app.di.JsonConfig;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.api.core.ApiCallback;
import com.lorrara.android.common.api.core.ApiError;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.FavouriteDishRequest;
import com.lorrara.android.common.beans.FavouriteDishItem;
import com.lorrara.android.common.beans.FavouriteDish;
import com.lorrara.android.common.beans.FavouriteAllListResponse;
import com.lorrara.android.common.beans.FavouriteRestaurantRequest;
import com.lorrara.android.common.beans.FavouriteRestaurant;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;
import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonIOException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class FavouriteLikeDishFragment extends BaseFragment {

    public static final int INIT_FLAG;

    @BindView(R.id.ll_favourite_dish_favourite_list)
    public ListView mFavouriteDishListView;
    @BindView(R.id.vs_network_error_view)
    public ViewStub networkErrorViewStub;
    /**
     * Null until the first failed load inflates networkErrorViewStub; after that the same view is
     * shown again, which is why hideNetworkErrorView checks for null.
     */
    public View networkErrorView;
    @BindView(R.id.vs_loading_view)
    public ViewStub loadingViewStub;
    /**
     * Null until the first refresh inflates loadingViewStub, then kept and reused on every later
     * refresh.
     */
    public View loadingView;
    @BindView(R.id.vs_empty_view)
    public ViewStub emptyViewStub;
    /**
     * Inflated only the first time a response leaves the list empty; null before that.
     */
    public View emptyView;

    public FavouriteLikeDishListAdapter favouriteDishAdapter;
    /**
     * Passed to the adapter in onActivityCreated. onResult clears and refills this instance rather
     * than assigning a new list, and onStop reads it to build the update request.
     */
    public List<FavouriteDishItem> favouriteDishes = new ArrayList<>();

    static {
        INIT_FLAG = 0;
    }

    public FavouriteLikeDishFragment() {
        super();
        long initStartTime = System.currentTimeMillis();
        TraceLogger.logElapsed(initStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.<init>");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.logElapsed(System.currentTimeMillis(), "com.lorrara.android.setting.FavouriteLikeDishFragment.getContentViewId");
        return 2131558508;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long onActivityCreatedStartTime = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);

        long initFavouriteDishListViewStartTime = System.currentTimeMillis();
        // Created with the still-empty favouriteDishes before any data arrives; onResult later
        // fills that list and calls notifyDataSetChanged.
        favouriteDishAdapter = new FavouriteLikeDishListAdapter(getContext(), favouriteDishes);
        favouriteDishAdapter.setOnFavouriteChangedListener(new FavouriteChangedListener(this));
        mFavouriteDishListView.setAdapter(favouriteDishAdapter);
        TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.initFavouriteDishListView",
                System.currentTimeMillis() - initFavouriteDishListViewStartTime);
        TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.onActivityCreated",
                System.currentTimeMillis() - onActivityCreatedStartTime);
    }

    @Override
    public void onStop() {
        long onStopStartTime = System.currentTimeMillis();
        super.onStop();
        long updateFavouriteDishListStartTime = System.currentTimeMillis();
        // Read at stop time, so the flags checked below are the ones the items hold when the page
        // stops, not when they were loaded.
        List<FavouriteDishItem> currentFavouriteDishes = favouriteDishes;
        long buildFavUpdateRequestStringStartTime = System.currentTimeMillis();
        // Group the dishes that are no longer favourites by restaurant
        HashMap<String, FavouriteRestaurantRequest> restaurantFavourites = new HashMap<>();
        // For example, dishes A and B unmarked at restaurant R1 and C unmarked at R2 give a map of
        // two entries, R1 -> [A, B] and R2 -> [C]. Dishes still marked favourite are skipped.
        for (FavouriteDishItem entry : currentFavouriteDishes) {
            FavouriteDish favouriteDish = entry.getFavouriteDish();
            if (!favouriteDish.fetchIsFavourite()) {
                String restaurantUniqueId = entry.getRestaurantUniqueId();
                FavouriteRestaurantRequest restaurantFavourite = restaurantFavourites.get(restaurantUniqueId);
                // This is the first unmarked dish for this restaurant, so its request is created
                // with an empty dish list and stored; later dishes of the same restaurant append
                // to it.
                if (restaurantFavourite == null) {
                    restaurantFavourite = new FavouriteRestaurantRequest();
                    restaurantFavourite.setRestaurantUniqueId(restaurantUniqueId);
                    restaurantFavourite.setFavouriteDishes(new ArrayList<>());
                    restaurantFavourites.put(restaurantUniqueId, restaurantFavourite);
                }
                FavouriteDishRequest dishFavourite = new FavouriteDishRequest();
                dishFavourite.setDishRevisionId(favouriteDish.getDishRevisionId());
                dishFavourite.setDishName(favouriteDish.getDishName());
                // The check above means this is always false, so every FavouriteDishRequest sent carries
                // fav = false.
                dishFavourite.setFav(favouriteDish.fetchIsFavourite());
                restaurantFavourite.getFavouriteDishes().add(dishFavourite);
            }
        }
        // Stays null when no dish was unmarked, and then no update request is made at all.
        String requestString = null;
        if (restaurantFavourites.size() != 0) {
            Collection<FavouriteRestaurantRequest> values = restaurantFavourites.values();
            // The collection's type token is passed with the map's values so the collection
            // is serialized against that declared type rather than the runtime collection class.
            Type type = new TypeToken<Collection<FavouriteRestaurantRequest>>() {}.getType();
            try {
                requestString = JsonConfig.gson.toJson(values, type);
            } catch (JsonIOException e) {
                requestString = null;
            }
        }
        TraceLogger.logElapsed(buildFavUpdateRequestStringStartTime, "com.lorrara.android.common.utils.DataUtils.buildFavUpdateRequestString");
        if (requestString != null) {
            // Built with the same request kind, 15, as the "/favourite/all" call. The only
            // parameter is "details", which holds the JSON array of restaurant groups.
            LorraraRequest update = new LorraraRequest(15);
            update.putStringParam("details", requestString);
            // No listener is assigned to this request, so its result is not observed here.
            update.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/favourite/update");
        }
        TraceLogger.logElapsedBoth(updateFavouriteDishListStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.updateFavouriteDishList", onStopStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.onStop");
    }

    @Override
    public void enterPage() {
        long enterPageStartTime = System.currentTimeMillis();
        setToolbarTitle(2131820789);
        // Reloads from the server on every entry, replacing whatever the list held before.
        refreshFavouriteDishList();
        TraceLogger.logElapsed(enterPageStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.enterPage");
    }

    @Override
    public void noBatterOnClick(View view) {
        long onClickStartTime = System.currentTimeMillis();
        // Only a click on the view with this id navigates back; clicks on any other id are
        // ignored.
        if (view.getId() == 2131362923) {
            activity.onBackPressed();
        }
        TraceLogger.logElapsed(onClickStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.noBatterOnClick");
    }

    /**
     * Hides any earlier error view and shows the loading view, then fires the "/favourite/all"
     * request. Its callback replaces the loading view with either the filled list or the error
     * view.
     */
    public final void refreshFavouriteDishList() {
        long refreshFavouriteDishListStartTime = System.currentTimeMillis();
        long showLoadingViewStartTime = System.currentTimeMillis();
        hideNetworkErrorView();
        // A ViewStub can be inflated only once, so the inflated view is kept in loadingView and
        // made visible again on later refreshes.
        if (loadingView == null) {
            loadingView = loadingViewStub.inflate();
        }
        loadingView.setVisibility(View.VISIBLE);
        TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.showLoadingView",
                System.currentTimeMillis() - showLoadingViewStartTime);
        ApiCallback callback = new ApiCallback() {

            {
                long constructorStartTime = System.currentTimeMillis();
                TraceLogger.logElapsed(constructorStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment$2.<init>");
            }

            @Override
            public void onError(ApiError error) {
                long onErrorStartTime = System.currentTimeMillis();
                int flag = FavouriteLikeDishFragment.INIT_FLAG;
                long access500StartTime = System.currentTimeMillis();
                long showNetworkErrorViewStartTime = System.currentTimeMillis();
                hideLoadingView();
                // The error view is inflated and given its click listener only on the first
                // failure; later failures just make the same view visible again.
                if (networkErrorView == null) {
                    networkErrorView = networkErrorViewStub.inflate();
                    networkErrorView.setOnClickListener(new FavouriteRetryListener(FavouriteLikeDishFragment.this));
                }
                networkErrorView.setVisibility(View.VISIBLE);
                TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.showNetworkErrorView",
                        System.currentTimeMillis() - showNetworkErrorViewStartTime);
                TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.access$500",
                        System.currentTimeMillis() - access500StartTime);
                TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment$2.onError",
                        System.currentTimeMillis() - onErrorStartTime);
            }

            @Override
            public void onResult(Object result) {
                long onResultStartTime = System.currentTimeMillis();
                // The cast expects the request to have parsed the body into a
                // FavouriteAllListResponse; any other type throws ClassCastException here.
                FavouriteAllListResponse data = (FavouriteAllListResponse) result;
                long refreshFavouriteDishListTime = System.currentTimeMillis();
                int flag = FavouriteLikeDishFragment.INIT_FLAG;
                long access100StartTime = System.currentTimeMillis();
                hideLoadingView();
                TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.access$100",
                        System.currentTimeMillis() - access100StartTime);
                long access200StartTime = System.currentTimeMillis();
                hideNetworkErrorView();
                TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.access$200",
                        System.currentTimeMillis() - access200StartTime);
                // Cleared in place before refilling, so old and new results are never mixed in the
                // list.
                getFavouriteDishes().clear();
                // Flattens restaurant groups into one row per dish. A response with restaurant R
                // holding dishes A and B yields two items, each carrying R's name and unique id.
                for (FavouriteRestaurant responseGroup : data.getData()) {
                    for (FavouriteDish favouriteDish : responseGroup.getFavouriteDishes()) {
                        FavouriteDishItem showFavouriteDishEntry = new FavouriteDishItem();
                        showFavouriteDishEntry.setRestaurantName(responseGroup.getRestaurantName());
                        showFavouriteDishEntry.setRestaurantUniqueId(responseGroup.getRestaurantUniqueId());
                        // A fresh FavouriteDish copies only the name and revision id and has its
                        // flag set to true, so every loaded dish starts as favourite; onStop later
                        // sends only those whose flag reads false.
                        FavouriteDish dishItem = new FavouriteDish();
                        dishItem.setDishName(favouriteDish.getDishName());
                        dishItem.setDishRevisionId(favouriteDish.getDishRevisionId());
                        dishItem.updateIsFavourite(true);
                        showFavouriteDishEntry.setFavouriteDish(dishItem);
                        getFavouriteDishes().add(showFavouriteDishEntry);
                    }
                }
                // The empty view is inflated and registered with the ListView only the first time
                // a result is empty. After that the ListView itself shows or hides it as the
                // adapter count changes.
                if (getFavouriteDishes().isEmpty() && getEmptyView() == null) {
                    FavouriteLikeDishFragment.this.setEmptyView(emptyViewStub.inflate());
                    FavouriteLikeDishFragment.this.mFavouriteDishListView.setEmptyView(getEmptyView());
                    ((TextView) getEmptyView().findViewById(R.id.tv_empty_simple_normal_view_text)).setText(2131820742);
                }
                long notifyDataSetChangedStartTime = System.currentTimeMillis();
                BaseAdapter adapter = favouriteDishAdapter;
                TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.access$400",
                        System.currentTimeMillis() - notifyDataSetChangedStartTime);
                // Must run after the refill so the ListView redraws from the updated
                // favouriteDishes.
                adapter.notifyDataSetChanged();
                TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment$2.onResult",
                        System.currentTimeMillis() - refreshFavouriteDishListTime);
                TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment$2.onResult",
                        System.currentTimeMillis() - onResultStartTime);
            }
        };
        int requestFlag = LorraraRequest.typeA;
        long allStartTime = System.currentTimeMillis();
        // The callback is attached before executeOnExecutor, so the result of "/favourite/all"
        // reaches it.
        LorraraRequest request = new LorraraRequest(15);
        request.listener = callback;
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/favourite/all");
        TimingReporter.report("com.lorrara.android.common.api.requests.FavouriteObject.all",
                System.currentTimeMillis() - allStartTime);
        sendRequest(request);
        TimingReporter.report("com.lorrara.android.setting.FavouriteLikeDishFragment.refreshFavouriteDishList",
                System.currentTimeMillis() - refreshFavouriteDishListStartTime);
    }

    /**
     * Does nothing when the loading view was never inflated.
     */
    public final void hideLoadingView() {
        long hideLoadingViewStartTime = System.currentTimeMillis();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        TraceLogger.logElapsed(hideLoadingViewStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.hideLoadingView");
    }

    /**
     * Does nothing when no error has yet inflated the error view.
     */
    public final void hideNetworkErrorView() {
        long hideNetworkErrorViewStartTime = System.currentTimeMillis();
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        TraceLogger.logElapsed(hideNetworkErrorViewStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.hideNetworkErrorView");
    }

    /**
     * Returns the live favouriteDishes list, not a copy, so clear and add through it change the
     * field's contents.
     */
    private List<FavouriteDishItem> getFavouriteDishes() {
        long getFavouriteDishesStartTime = System.currentTimeMillis();
        List<FavouriteDishItem> dishes = favouriteDishes;
        TraceLogger.logElapsed(getFavouriteDishesStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.access$000");
        return dishes;
    }

    private View getEmptyView() {
        long getEmptyViewStartTime = System.currentTimeMillis();
        View view = emptyView;
        TraceLogger.logElapsed(getEmptyViewStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.access$300");
        return view;
    }

    /**
     * Keeping the inflated view here is what lets later empty results skip inflating the stub a
     * second time.
     */
    private void setEmptyView(View emptyView) {
        long setEmptyViewStartTime = System.currentTimeMillis();
        this.emptyView = emptyView;
        TraceLogger.logElapsed(setEmptyViewStartTime, "com.lorrara.android.setting.FavouriteLikeDishFragment.access$302");
    }

}
