/*
 * Attaches the time and activity TextViews of DarkOrderDetailListAdapter.ProgressHolder and clears
 * both on unbind. Each id must exist and be a TextView, otherwise findRequiredView or castView
 * throws IllegalStateException naming the field. unbind works once; a later call sees target as
 * null and throws, after logging its trace.
 */
package com.lorrara.android.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class DarkOrderDetailListAdapter$ProgressHolder_ViewBinding implements Unbinder {
    public DarkOrderDetailListAdapter.ProgressHolder target;

    public DarkOrderDetailListAdapter$ProgressHolder_ViewBinding(DarkOrderDetailListAdapter.ProgressHolder progressHolder, View view) {
        long startTime = System.currentTimeMillis();
        target = progressHolder;
        // The lookups run in field order, so the first missing id is the one the exception
        // reports.
        progressHolder.timeView = Utils.castView(Utils.findRequiredView(view, R.id.progress_time, "field 'timeView'"), R.id.progress_time, "field 'timeView'", TextView.class);
        // The adapter turns this view's links on and sets its text later, so it must be a
        // TextView.
        progressHolder.activityView = Utils.castView(Utils.findRequiredView(view, R.id.progress_activity, "field 'activityView'"), R.id.progress_activity, "field 'activityView'", TextView.class);
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ProgressHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DarkOrderDetailListAdapter.ProgressHolder holder = target;
        if (holder == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ProgressHolder_ViewBinding.unbind");
            throw exception;
        } else {
            // target goes null before the fields, which is what makes a repeated unbind fail.
            target = null;
            holder.timeView = null;
            holder.activityView = null;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ProgressHolder_ViewBinding.unbind");
        }
    }
}
