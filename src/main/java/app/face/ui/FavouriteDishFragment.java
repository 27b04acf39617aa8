/*
 * Screen listing the user's favourite dishes. onViewReady builds the adapter around the dishes
 * list itself. onContentLoaded fetches /favourite/all and hands the result to TaggedDelegate tag
 * 27. Checkbox edits change the dishes held in that list. onStop sends the list, serialized by
 * DataUtils, to /favourite/update.
 */
package app.face.ui;

import app.balance.TaggedDelegate;

import app.bill.convert.ViewExtensionsKt;

import app.di.BaseFragment;

import app.dispatch5.DelegatingAdapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import com.lorrara.android.R;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.FavouriteDishItem;
import com.lorrara.android.common.utils.CommonUtils;
import com.lorrara.android.common.utils.DataUtils;

import java.util.ArrayList;

public class FavouriteDishFragment extends BaseFragment {
    public FavouriteDishAdapter adapter;
    /**
     * Shared by reference as the adapter's items, so refilling it and notifying the adapter
     * updates the ListView; the field is final and never replaced.
     */
    public final ArrayList<FavouriteDishItem> dishes = new ArrayList<>();
    public View emptyView;
    public ViewStub emptyStub;
    public ViewStub errorStub;
    public View errorView;
    public ListView listView;
    public ViewStub loadingStub;
    public View loadingView;

    @Override
    public final int getLayoutRes() {
        return R.layout.favourite_dishes_fragment;
    }

    @Override
    public final void onViewReady(View view) {
        this.listView = (ListView) view.findViewById(R.id.favourite_dish_list);
        ViewExtensionsKt.applyEdgeToEdgeListView(this.listView);
        this.emptyStub = (ViewStub) view.findViewById(R.id.empty_stub);
        this.loadingStub = (ViewStub) view.findViewById(R.id.loading_stub);
        this.errorStub = (ViewStub) view.findViewById(R.id.error_stub);
        Context context = getContext();
        FavouriteDishAdapter favouriteDishAdapter = new FavouriteDishAdapter(context);
        favouriteDishAdapter.viewContext = context;
        favouriteDishAdapter.items = this.dishes;
        favouriteDishAdapter.notifyDataSetChanged();
        this.adapter = favouriteDishAdapter;
        // Kind 17 routes checkbox changes back here; FavouriteCheckedListener reads dishes through
        // this delegate's target.
        favouriteDishAdapter.listener = new DelegatingAdapter(this, 17);
        this.listView.setAdapter(favouriteDishAdapter);
    }

    @Override
    public final void onViewClicked(View view) {
        // Only the toolbar back button is handled.
        if (view.getId() != R.id.img_toolbar_back) {
            return;
        }
        this.activity.onBackPressed();
    }

    @Override
    public final void onContentLoaded() {
        setTitleResId(R.string.favourite_dishes_title);
        loadFavourites();
    }

    public final void loadFavourites() {
        View view = this.emptyView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // A ViewStub can inflate only once, so the inflated view is kept and reused on later
        // loads.
        if (this.loadingView == null) {
            this.loadingView = this.loadingStub.inflate();
        }
        this.loadingView.setVisibility(View.VISIBLE);
        TaggedDelegate callback = new TaggedDelegate(this, 27);
        LorraraRequest lorraraRequest = new LorraraRequest(15);
        lorraraRequest.listener = callback;
        // The request runs on the shared AsyncTask thread pool rather than the default serial
        // executor.
        lorraraRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/favourite/all");
        addTask(lorraraRequest);
    }

    @Override
    public final void onStop() {
        super.onStop();
        String buildFavouriteRequestJson = DataUtils.buildFavouriteRequestJson(this.dishes);
        // A null result from buildFavouriteRequestJson skips the update; otherwise the request is
        // sent with no listener, so its result is not handled.
        if (buildFavouriteRequestJson != null) {
            LorraraRequest lorraraRequest = new LorraraRequest(15);
            lorraraRequest.listener = null;
            lorraraRequest.putStringParam("details", buildFavouriteRequestJson);
            lorraraRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/favourite/update");
        }
    }
}
