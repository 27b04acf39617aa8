/*
 * Generated-style ButterKnife binding for ListPageDelegate. It fills the refresh layout, the list
 * and the empty-view stub from the root view, and nulls them again on unbind. The list and the
 * stub are required and fail at once if missing. The refresh layout is optional, which is why
 * ListPageDelegate checks it for null. A second unbind throws, because the target reference is
 * dropped first.
 */
package com.lorrara.android.common;

import android.view.View;
import android.view.ViewStub;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrara.android.R;
import com.lorrara.android.common.views.EmptyRecyclerView;


import perf.trace.method.log.TraceLogger;
import butterknife.internal.Utils;

public class ListPageDelegate_ViewBinding implements Unbinder {
  public ListPageDelegate target;

  public ListPageDelegate_ViewBinding(ListPageDelegate target, View source) {
    long t = System.currentTimeMillis();
    this.target = target;

    // Plain findViewById rather than findRequiredView: a missing refresh_layout leaves the field
    // null instead of failing, and castView lets null through.
    target.refreshLayout = Utils.castView(source.findViewById(R.id.refresh_layout), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", EmptyRecyclerView.class);
    target.emptyViewStub = Utils.castView(Utils.findRequiredView(source, R.id.empty_view_stub, "field 'emptyViewStub'"), R.id.empty_view_stub, "field 'emptyViewStub'", ViewStub.class);
    TraceLogger.log(t, "com.lorrara.android.common.ListPageDelegate_ViewBinding.<init>");
  }

  @Override
  public void unbind() {
    long t = System.currentTimeMillis();
    ListPageDelegate target = this.target;
    // Null target means this binding was already released; timing is logged before the throw.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      TraceLogger.log(t, "com.lorrara.android.common.ListPageDelegate_ViewBinding.unbind");
      throw e;
    }
    // Dropped before the fields are cleared, so only the first unbind does any work.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyViewStub = null;
    TraceLogger.log(t, "com.lorrara.android.common.ListPageDelegate_ViewBinding.unbind");
  }
}
