/*
 * Base fragment for payment lists that wires a RecyclerView, a multi-type adapter and a swipe
 * refresh layout, and shows a lazily inflated network error view. onViewCreated builds the
 * adapter, registers one binder per item class and then calls the subclass hook initViews, so
 * subclasses can rely on adapter and recyclerView being set there. Subclasses supply the list type
 * used by enterPage and the initViews, refresh and getMore hooks; they keep paging state in
 * hasMore and lastUniqueId and push item lists into adapter.
 */
package com.lorrara.android.payment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.lorrara.android.R;
import com.lorrara.android.payment.binder.BillViewBinder;
import com.lorrara.android.payment.binder.EmptyBillViewBinder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import support.tracing.method.timing.PerfTracker;
import support.logging.method.timing.PerfLogger;
import e.i.a.d.BaseListFragment;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.EmptyBillFlow;
import e.i.a.d.a0.LoadMoreFooter;
import e.i.a.m.RefreshListener;
import e.i.a.m.g1.LoadMoreFooterBinder;
import e.i.a.m.g1.LoadingItem;
import e.i.a.m.g1.LoadingItemBinder;
import e.i.a.m.h1.SectionDecoration;
import app.util3.DisplayUtils;

import me.drakeet.multitype.Items;

public abstract class PaymentListFragment extends BaseListFragment {
    public PaymentAdapter adapter;
    /**
     * Alternate item list; BillListFragment fills it when its useCachedList flag is false.
     */
    public Items otherItems = new Items();
    /**
     * Null until showNetworkErrorView first inflates the stub; afterwards it holds the inflated
     * view for reuse.
     */
    public View networkErrorView;
    /**
     * Paging state written by subclasses after each load: whether more pages exist, and in
     * lastUniqueId the cursor for the next one.
     */
    public boolean hasMore;
    public SectionDecoration itemDecoration;
    public String lastUniqueId;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.errorLayoutParent)
    public ViewStub networkErrorViewStub;

    @BindView(R.id.refreshLayout)
    public SwipyRefreshLayout refreshLayout;

    public PaymentListFragment() {
        super();
        long startTime = System.currentTimeMillis();
        PerfTracker.logSince(startTime, "com.lorrara.android.payment.PaymentListFragment.<init>");
    }

    public abstract int getListType();

    public abstract void getMore();

    public abstract void initViews();

    public abstract void refresh();

    @Override
    public void enterPage() {
        long startTime = System.currentTimeMillis();
        // Only sets the list type; BillListFragment calls this first and then starts loading.
        setListType(getListType());
        PerfLogger.log("com.lorrara.android.payment.PaymentListFragment.enterPage",
                System.currentTimeMillis() - startTime);
    }

    @Override
    public int getContentViewId() {
        PerfTracker.logSince(System.currentTimeMillis(), "com.lorrara.android.payment.PaymentListFragment.getContentViewId");
        return R.layout.fragment_payment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        super.onViewCreated(view, bundle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getSafeContext()));
        adapter = new PaymentAdapter(getContext());
        // BillViewBinder receives the pixel width of the text 999.9 drawn in the
        // din_condensed_bold font at 24 dp, measured once here rather than per row.
        Typeface font = ResourcesCompat.getFont(getSafeContext(), R.font.din_condensed_bold);
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(font);
        textPaint.setTextSize(DisplayUtils.dpToPx(24.0f));
        // multitype cannot show an item whose class has no registered binder, so every item class
        // placed in the lists needs one of these registrations.
        adapter.register(BillModel.class, new BillViewBinder(textPaint.measureText("999.9")));
        adapter.register(EmptyBillFlow.class, new EmptyBillViewBinder());
        adapter.register(LoadMoreFooter.class, new LoadMoreFooterBinder());
        adapter.register(LoadingItem.class, new LoadingItemBinder());
        // The decoration is given the adapter and added at index 0, so it is ordered before
        // decorations added later, for example in initViews.
        itemDecoration = new SectionDecoration(adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration, 0);
        // initViews runs after the adapter is attached, so subclasses can use adapter and
        // recyclerView in it.
        initViews();
        refreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.colors));
        refreshLayout.setProgressBackgroundColor(R.color.refreshProgressBackground);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        PerfLogger.log("com.lorrara.android.payment.PaymentListFragment.onViewCreated",
                System.currentTimeMillis() - startTime);
    }

    public void hideNetworkErrorView() {
        long startTime = System.currentTimeMillis();
        View view = networkErrorView;
        if (view != null) {
            // Does nothing when the error view was never inflated.
            view.setVisibility(View.GONE);
        }
        PerfTracker.logSince(startTime, "com.lorrara.android.payment.PaymentListFragment.hideNetworkErrorView");
    }

    public void showNetworkErrorView() {
        long startTime = System.currentTimeMillis();
        hideLoading();
        // A ViewStub can be inflated only once, so the inflated view is kept in networkErrorView
        // and later calls just make it visible again.
        if (networkErrorView == null) {
            ViewStub viewStub = networkErrorViewStub;
            long idStart = System.currentTimeMillis();
            PerfLogger.log("com.lorrara.android.payment.PaymentListFragment.getNetworkErrorViewId",
                    System.currentTimeMillis() - idStart);
            // layout of the network error view
            viewStub.setLayoutResource(2131558638);
            networkErrorView = viewStub.inflate();
            networkErrorView.setOnClickListener(new View.OnClickListener() {
                {
                    long initTime = System.currentTimeMillis();
                    PerfTracker.logSince(initTime, "com.lorrara.android.payment.PaymentListFragment$1.<init>");
                }

                @Override
                public void onClick(View view) {
                    long startTime = System.currentTimeMillis();
                    // Tapping the error view hides it and reruns enterPage, which in
                    // BillListFragment rereads the arguments and starts a fresh initial load.
                    networkErrorView.setVisibility(View.GONE);
                    enterPage();
                    PerfLogger.log("com.lorrara.android.payment.PaymentListFragment$1.onClick",
                            System.currentTimeMillis() - startTime);
                }
            });
        }
        // makes the error view visible and records the timing
        PerfTracker.setVisibilityAndLog(networkErrorView, 0, startTime,
                "com.lorrara.android.payment.PaymentListFragment.showNetworkErrorView");
    }
}
