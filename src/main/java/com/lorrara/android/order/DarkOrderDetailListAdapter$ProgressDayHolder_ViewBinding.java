/*
 * Attaches the single day TextView of DarkOrderDetailListAdapter.ProgressDayHolder and clears it
 * on unbind. The constructor throws IllegalStateException if R.id.progress_day is absent or is not
 * a TextView. unbind throws on any call after the first because target is null by then.
 */
package com.lorrara.android.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class DarkOrderDetailListAdapter$ProgressDayHolder_ViewBinding implements Unbinder {
    public DarkOrderDetailListAdapter.ProgressDayHolder target;

    public DarkOrderDetailListAdapter$ProgressDayHolder_ViewBinding(DarkOrderDetailListAdapter.ProgressDayHolder progressDayHolder, View view) {
        long startTime = System.currentTimeMillis();
        target = progressDayHolder;
        // The TextView cast is needed because the adapter sets the row's day text on this field.
        progressDayHolder.dayView = Utils.castView(Utils.findRequiredView(view, R.id.progress_day, "field 'dayView'"), R.id.progress_day, "field 'dayView'", TextView.class);
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ProgressDayHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DarkOrderDetailListAdapter.ProgressDayHolder holder = target;
        if (holder == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ProgressDayHolder_ViewBinding.unbind");
            throw exception;
        } else {
            // target is cleared ahead of the field so that a repeat unbind hits the throwing
            // branch.
            target = null;
            holder.dayView = null;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$ProgressDayHolder_ViewBinding.unbind");
        }
    }
}
