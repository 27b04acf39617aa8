/*
 * Binds a restaurant list row's ViewHolder to the title TextView and rating ImageView found in a
 * row view, and clears those references again on unbind. The constructor looks up each required id
 * in the source view and casts it to the expected widget type, so a missing view or a wrong type
 * fails at bind time. Unbind may succeed only once per instance.
 */
package com.lorrara.android.onetab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class RestaurantListAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can null the holder's fields; a null value here marks the binding as already
     * cleared.
     */
    public RestaurantListAdapter.ViewHolder target;

    public RestaurantListAdapter$ViewHolder_ViewBinding(RestaurantListAdapter.ViewHolder target, View source) {
        long lvarNodeId = System.currentTimeMillis();
        this.target = target;
        target.titleTextView = Utils.castView(Utils.findRequiredView(source, R.id.title, "field \'titleTextView\'"), R.id.title, "field \'titleTextView\'", TextView.class);
        target.ratingImage = Utils.castView(Utils.findRequiredView(source, R.id.rating, "field \'ratingImage\'"), R.id.rating, "field \'ratingImage\'", ImageView.class);
        TraceLogger.logEnd(lvarNodeId, "com.lorrara.android.onetab.RestaurantListAdapter$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long lvarNodeId = System.currentTimeMillis();
        // The field is copied to a local first so it can be nulled before the holder's views are
        // released.
        RestaurantListAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.titleTextView = null;
            target.ratingImage = null;
            TraceLogger.logEnd(lvarNodeId, "com.lorrara.android.onetab.RestaurantListAdapter$ViewHolder_ViewBinding.unbind");
        } else {
            // A second unbind call reaches this branch; the trace end is logged before throwing,
            // so both paths record an entry.
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logEnd(lvarNodeId, "com.lorrara.android.onetab.RestaurantListAdapter$ViewHolder_ViewBinding.unbind");
            throw exception;
        }
    }
}
