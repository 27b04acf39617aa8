/*
 * Looks up R.id.divider under an overflow row's root view, stores it in
 * DarkOrderDetailListAdapter.OverFlowHolder, and clears it on unbind. A layout without that id
 * throws IllegalStateException at construction. unbind throws on its second call because target is
 * already null by then.
 */
package com.lorrara.android.order;

import android.view.View;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class DarkOrderDetailListAdapter$OverFlowHolder_ViewBinding implements Unbinder {
    public DarkOrderDetailListAdapter.OverFlowHolder target;

    public DarkOrderDetailListAdapter$OverFlowHolder_ViewBinding(DarkOrderDetailListAdapter.OverFlowHolder overFlowHolder, View view) {
        long startTime = System.currentTimeMillis();
        target = overFlowHolder;
        // The adapter hides this divider only for the row at position 1, so a plain View suffices.
        overFlowHolder.dividerView = Utils.findRequiredView(view, R.id.divider, "field 'dividerView'");
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$OverFlowHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DarkOrderDetailListAdapter.OverFlowHolder holder = target;
        if (holder == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$OverFlowHolder_ViewBinding.unbind");
            throw exception;
        } else {
            // target goes null before the field, so a later unbind takes the throwing branch.
            target = null;
            holder.dividerView = null;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$OverFlowHolder_ViewBinding.unbind");
        }
    }
}
