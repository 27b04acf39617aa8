/*
 * Fills the two TextView fields of a BillProgressViewBinder.ViewHolder from its item view and
 * clears them again on unbind. The constructor stores the holder in target, and unbind treats a
 * null target as already cleared, so each binding can be unbound only once. Both methods report
 * their elapsed time to TraceLogger.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class BillProgressViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public BillProgressViewBinder.ViewHolder target;

    public BillProgressViewBinder$ViewHolder_ViewBinding(BillProgressViewBinder.ViewHolder viewHolder, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = viewHolder;
        // findRequiredView fails when no view with this id exists, and castView fails when the
        // view is not a TextView; the quoted field name goes into that error message.
        viewHolder.timeView = Utils.castView(Utils.findRequiredView(view, 2131362591, "field 'timeView'"), 2131362591, "field 'timeView'", TextView.class);
        viewHolder.activityView = Utils.castView(Utils.findRequiredView(view, 2131362590, "field 'activityView'"), 2131362590, "field 'activityView'", TextView.class);
        TraceLogger.end(currentTimeMillis, "com.lorrara.android.payment.binder.BillProgressViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        BillProgressViewBinder.ViewHolder viewHolder = this.target;
        // The timing entry is closed before the throw, so a second unbind still records its
        // duration.
        if (viewHolder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.end(currentTimeMillis, "com.lorrara.android.payment.binder.BillProgressViewBinder$ViewHolder_ViewBinding.unbind");
            throw illegalStateException;
        }
        this.target = null;
        viewHolder.timeView = null;
        viewHolder.activityView = null;
        TraceLogger.end(currentTimeMillis, "com.lorrara.android.payment.binder.BillProgressViewBinder$ViewHolder_ViewBinding.unbind");
    }
}
