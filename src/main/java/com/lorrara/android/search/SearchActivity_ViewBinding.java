/*
 * Binds a SearchActivity's layout views into its fields and sends taps on the cancel button to the
 * activity's onClick, then undoes that binding on unbind. The constructor finds each view under
 * the given root with Utils.findRequiredView and casts it to the field's type. It also keeps the
 * cancel view in view2131361970 so unbind can remove its listener later. unbind nulls the target
 * and every bound field, so a second call finds no target and throws.
 */
package com.lorrara.android.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.DishPressedView;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null here means the bindings are gone,
     * and that is what makes a repeated unbind throw.
     */
    public SearchActivity target;
    /**
     * Holds the cancel button view only so unbind can detach its click listener; the activity's
     * cancelBtn field is nulled separately.
     */
    public View view2131361970;

    /**
     * Lookups run in this fixed order, and findRequiredView fails with the quoted description when
     * an id is absent from view, so a missing view stops binding partway with the earlier fields
     * already assigned.
     */
    public SearchActivity_ViewBinding(final SearchActivity searchActivity, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = searchActivity;
        searchActivity.searchLayout = Utils.castView(Utils.findRequiredView(view, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        searchActivity.searchEdit = Utils.castView(Utils.findRequiredView(view, R.id.search_edit, "field 'searchEdit'"), R.id.search_edit, "field 'searchEdit'", EditText.class);
        // One lookup serves both the field and the click handler, which is why its description
        // names both.
        View cancelView = Utils.findRequiredView(view, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
        searchActivity.cancelBtn = Utils.castView(cancelView, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        this.view2131361970 = cancelView;
        // Butter Knife's DebouncingOnClickListener collapses rapid repeat taps, so a burst of taps
        // on cancel does not run onClick once per tap.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            {
                long currentTimeMillis2 = System.currentTimeMillis();
                TraceLogger.record(currentTimeMillis2, "com.lorrara.android.search.SearchActivity_ViewBinding$1.<init>");
            }

            @Override
            public void doClick(View view2) {
                long currentTimeMillis2 = System.currentTimeMillis();
                searchActivity.onClick();
                TimingReporter.report("com.lorrara.android.search.SearchActivity_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis2);
            }
        });
        searchActivity.mPressedView = Utils.castView(Utils.findRequiredView(view, R.id.rootView, "field 'mPressedView'"), R.id.rootView, "field 'mPressedView'", DishPressedView.class);
        searchActivity.searchResultListView = Utils.castView(Utils.findRequiredView(view, R.id.search_result_listview, "field 'searchResultListView'"), R.id.search_result_listview, "field 'searchResultListView'", ListView.class);
        searchActivity.suggestListView = Utils.castView(Utils.findRequiredView(view, R.id.suggest_listview, "field 'suggestListView'"), R.id.suggest_listview, "field 'suggestListView'", ListView.class);
        searchActivity.emptyView = Utils.castView(Utils.findRequiredView(view, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", TextView.class);
        // These two are kept as plain View fields, so they need no castView step.
        searchActivity.emptyLayout = Utils.findRequiredView(view, R.id.empty_layout, "field 'emptyLayout'");
        searchActivity.errorLayout = Utils.findRequiredView(view, R.id.error_layout, "field 'errorLayout'");
        TraceLogger.record(currentTimeMillis, "com.lorrara.android.search.SearchActivity_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        SearchActivity searchActivity = this.target;
        if (searchActivity != null) {
            this.target = null;
            searchActivity.searchLayout = null;
            searchActivity.searchEdit = null;
            searchActivity.cancelBtn = null;
            searchActivity.mPressedView = null;
            searchActivity.searchResultListView = null;
            searchActivity.suggestListView = null;
            searchActivity.emptyView = null;
            searchActivity.emptyLayout = null;
            searchActivity.errorLayout = null;
            // Detaching the listener drops the view's reference to the anonymous listener, which
            // captures the activity.
            this.view2131361970.setOnClickListener(null);
            this.view2131361970 = null;
            TraceLogger.record(currentTimeMillis, "com.lorrara.android.search.SearchActivity_ViewBinding.unbind");
            return;
        }
        // On the already-cleared path the exception is built before the trace record, so the call
        // is still traced before it throws.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.record(currentTimeMillis, "com.lorrara.android.search.SearchActivity_ViewBinding.unbind");
        throw illegalStateException;
    }
}
