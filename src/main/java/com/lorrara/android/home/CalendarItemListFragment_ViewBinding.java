/*
 * Wires a CalendarItemListFragment's view fields to views in its inflated layout and clears them
 * again on unbind. The constructor fills eight fields from resource ids, and each lookup carries a
 * description of the field it fills. unbind nulls the same eight fields and drops the target, so
 * both methods must stay in step with the fragment's fields.
 */
package com.lorrara.android.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.lorrara.android.R;
import com.lorrara.android.common.views.EmptyRecyclerView;

import e.b.c_2;

import h.c.a.a.TraceLogger;

public class CalendarItemListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as a second call.
     */
    public CalendarItemListFragment target;

    public CalendarItemListFragment_ViewBinding(CalendarItemListFragment calendarItemListFragment, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = calendarItemListFragment;
        // Fields declared as specific view classes (the recycler, refresh layout, progress bar and
        // empty-state text) go through a second call that also receives the expected class; the
        // other four stay plain View lookups.
        calendarItemListFragment.mRecyclerView = c_2.a(c_2.b(view, R.id.rv_calendar_item_list_container, "field 'mRecyclerView'"), R.id.rv_calendar_item_list_container, "field 'mRecyclerView'", EmptyRecyclerView.class);
        calendarItemListFragment.refreshLayout = c_2.a(c_2.b(view, R.id.rv_calendar_refresh, "field 'refreshLayout'"), R.id.rv_calendar_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        calendarItemListFragment.progressBar = c_2.a(c_2.b(view, R.id.pb_calendar_item, "field 'progressBar'"), R.id.pb_calendar_item, "field 'progressBar'", ProgressBar.class);
        calendarItemListFragment.fakeProgressDialog = c_2.b(view, R.id.fl_fake_progress_dialog, "field 'fakeProgressDialog'");
        calendarItemListFragment.emptyLayout = c_2.b(view, R.id.rl_calendar_empty_layout, "field 'emptyLayout'");
        calendarItemListFragment.emptyView = c_2.a(c_2.b(view, R.id.tv_calendar_empty_view, "field 'emptyView'"), R.id.tv_calendar_empty_view, "field 'emptyView'", TextView.class);
        calendarItemListFragment.networkErrorView = c_2.b(view, R.id.ll_calendar_network_error_view, "field 'networkErrorView'");
        calendarItemListFragment.individualUserLayout = c_2.b(view, R.id.ll_individual_user, "field 'individualUserLayout'");
        TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarItemListFragment_ViewBinding.<init>");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        CalendarItemListFragment calendarItemListFragment = this.target;
        if (calendarItemListFragment == null) {
            // A second unbind fails here; the trace call comes before the throw, so the timing
            // entry is still written for the failed call.
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarItemListFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        // The target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;
        calendarItemListFragment.mRecyclerView = null;
        calendarItemListFragment.refreshLayout = null;
        calendarItemListFragment.progressBar = null;
        calendarItemListFragment.fakeProgressDialog = null;
        calendarItemListFragment.emptyLayout = null;
        calendarItemListFragment.emptyView = null;
        calendarItemListFragment.networkErrorView = null;
        calendarItemListFragment.individualUserLayout = null;
        TraceLogger.logTrace(currentTimeMillis, "com.lorrara.android.home.CalendarItemListFragment_ViewBinding.unbind");
    }
}
