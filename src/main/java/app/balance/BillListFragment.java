/*
 * Base class for bill list screens. onViewReady binds the list, empty stub and refresh layout.
 * onViewCreated then builds the adapter, registers a binder for each row type, attaches a sticky
 * header decoration, starts loadInitialData and wires pull-to-refresh. Subclasses supply loading,
 * refresh, load-more and the title, while requestQueue, hasMore and lastUniqueId hold the list
 * contents and paging state that they share with this class.
 */
package app.balance;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.balance2.BillDelegate;
import app.bill.convert.ViewExtensionsKt;
import app.cart.remark.MultiTypeBinder;
import androidx.collection.LongSparseArray;
import app.di.BaseFragment;
import me.drakeet.multitype.Items;
import app.order2.ClickDispatcher;
import app.caldenor.TaggedCallback;
import app.timeline.StickyHeaderDecoration;
import app.util3.DisplayUtils;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.EmptyBillFlow;
import com.lorrara.android.common.beans.NoMoreBill;
import com.lorrara.android.payment.binder.BillSpace;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.HashMap;

public abstract class BillListFragment extends BaseFragment {
    public View emptyView;
    public BillListAdapter billAdapter;
    public StickyHeaderDecoration stickyHeaderDecoration;
    public RecyclerView billRecyclerView;
    public SwipyRefreshLayout refreshLayout;
    public ViewStub emptyStub;
    /**
     * Final and handed out by getItems, so callers fill this same list rather than replacing it.
     */
    public final Items requestQueue = new Items();
    public boolean hasMore;
    /**
     * The cursor for the next page; AccountBillLoader reads a fragment's lastUniqueId when it
     * pages.
     */
    public String lastUniqueId;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_bill_list;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = getContext();
        billAdapter = new BillListAdapter();
        billAdapter.gleaningAnimation = new LongSparseArray<>();
        billAdapter.inflater = LayoutInflater.from(context);
        // Measures "+999.99" in the heebo font at 24dp, and gives that width to the BillDelegate
        // that binds every BillModel row.
        Typeface numberTypeface = ResourcesCompat.getFont(activity, R.font.heebo);
        Paint textPaint = new TextPaint();
        textPaint.setTypeface(numberTypeface);
        textPaint.setTextSize(DisplayUtils.dpToPx(24.0f));
        float amountWidth = textPaint.measureText("+999.99");
        billAdapter.register(BillModel.class, new BillDelegate(amountWidth));
        billAdapter.register(EmptyBillFlow.class, new MultiTypeBinder(16));
        billAdapter.register(NoMoreBill.class, new MultiTypeBinder(20));
        billAdapter.register(BillSpace.class, new MultiTypeBinder(13));
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(0);
        // The decoration gets the adapter as its source and starts with an empty cache.
        decoration.source = billAdapter;
        decoration.cache = new HashMap<>();
        stickyHeaderDecoration = decoration;
        billRecyclerView.setAdapter(billAdapter);
        // Index 0 puts the sticky header decoration first in the RecyclerView's decoration list.
        billRecyclerView.addItemDecoration(stickyHeaderDecoration, 0);
        // Called only after the adapter is attached, so rows the subclass adds have somewhere to
        // go.
        loadInitialData();
        int[] refreshColors = getResources().getIntArray(R.array.colors_primary);
        refreshLayout.setColorSchemeColors(refreshColors);
        refreshLayout.setProgressBackgroundColor(R.color.colorBackground);
        // Pull-to-refresh events go through TaggedCallback kind 25, which holds this fragment.
        refreshLayout.setOnRefreshListener((SwipyRefreshLayout.OnRefreshListener) new TaggedCallback(this, 25));
    }

    public abstract void loadInitialData();

    public abstract void onRefresh();

    /**
     * Clears the loading state before showing the empty view.
     */
    public final void showEmptyState() {
        hideLoading();
        // The stub is inflated only on the first call; later calls just make the kept view visible
        // again.
        if (emptyView == null) {
            emptyStub.setLayoutResource(R.layout.view_empty_no_bill);
            View inflate = emptyStub.inflate();
            emptyView = inflate;
            // Taps on the empty view go to ClickDispatcher kind 1 for this fragment.
            inflate.setOnClickListener(new ClickDispatcher(this, 1));
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    public abstract int getTitleResId();

    public abstract void onLoadMore();

    /**
     * 控件初始化
     */
    @Override
    public final void onViewReady(View view) {
        billRecyclerView = view.findViewById(R.id.billRecyclerView);
        ViewExtensionsKt.applyEdgeToEdgeRecyclerView(billRecyclerView);
        emptyStub = view.findViewById(R.id.emptyStub);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // A vertical, non-reversed list, which the year-month sticky headers rely on to appear in
        // order.
        billRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
    }

    // The bill list observer's (MultiTypeHolder kind 8) names for this list's rows, adapter and empty view.
    public Items getItems() {
        return requestQueue;
    }

    public BillListAdapter getAdapter() {
        return billAdapter;
    }

    public View getErrorView() {
        return emptyView;
    }

    /** The server had nothing to answer: the refresh stops, and a full refresh shows the empty list. */
    public void showNoResponse(boolean refresh) {
        refreshLayout.setRefreshing(false);
        if (refresh) {
            showEmptyState();
        }
    }

    /** A full refresh failed: the list says so. */
    public void showNetError() {
        showToast(R.string.net_work_error);
    }

    @Override
    public void onContentLoaded() {
        setTitleResId(getTitleResId());
    }
}
