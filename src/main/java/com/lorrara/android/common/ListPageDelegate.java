/*
 * Sets up a list page from a root view and a PageConfig. It binds the optional refresh layout, the
 * EmptyRecyclerView and the empty-view stub, then applies the config's layout manager and item
 * decoration. When the config names an empty layout, it inflates that layout once and hands it to
 * the list, which displays it when there are no items. Refresh gestures and empty-view taps go to
 * listeners built with this delegate; finishRefresh turns the refresh indicator off.
 */
package com.lorrara.android.common;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.common.views.EmptyRecyclerView;

import support.app.main.common.EmptyClickListener;
import support.app.main.common.PageConfig;
import support.app.main.common.RefreshListener;
import com.lorrara.android.common.utils.RichTextUtils;
import perf.trace.method.log.TraceLogger;

public class ListPageDelegate {

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public EmptyRecyclerView recyclerView;
    @BindView(R.id.empty_view_stub)
    public ViewStub emptyViewStub;

    public PageConfig pageConfig;

    public ListPageDelegate(View v, PageConfig pageConfig) {
        long t = System.currentTimeMillis();
        // Must come first, since every step below uses the bound views.
        ButterKnife.bind(this, v);
        this.pageConfig = pageConfig;
        recyclerView.setLayoutManager(pageConfig.layoutManager());
        if (pageConfig.itemDecoration() != null) {
            recyclerView.addItemDecoration(pageConfig.itemDecoration());
        }
        // A layout id of 0 means no empty view: the stub stays uninflated and the list gets none.
        if (pageConfig.emptyLayoutRes() != 0) {
            emptyViewStub.setLayoutResource(pageConfig.emptyLayoutRes());
            // ViewStub can be inflated only once, and the constructor is the only place here that
            // does it.
            View emptyView = emptyViewStub.inflate();
            // empty_text is looked up only when there is text to show; if the layout lacks that
            // id, findViewById returns null and setText throws.
            if (RichTextUtils.hasText(pageConfig.emptyText())) {
                TextView emptyTextView = emptyView.findViewById(R.id.empty_text);
                emptyTextView.setText(pageConfig.emptyText());
            }
            recyclerView.setEmptyView(emptyView);
            emptyView.setOnClickListener(new EmptyClickListener(this));
        }
        // refresh_layout is optional in the binding, so pages without it simply have no
        // pull-to-refresh.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new RefreshListener(this));
        }
        TraceLogger.log(t, "com.lorrara.android.common.ListPageDelegate.<init>");
    }

    public void finishRefresh() {
        long t = System.currentTimeMillis();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        TraceLogger.log(t, "com.lorrara.android.common.ListPageDelegate.finishRefresh");
    }
}
