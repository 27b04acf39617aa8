/*
 * Attaches DarkOrderDetailListAdapter.OnTheWayHolder's one divider view from a row's root view and
 * clears it again on unbind. findRequiredView throws IllegalStateException if the layout has no
 * R.id.divider. Because unbind nulls target, a second call throws.
 */
package com.lorrara.android.order;

import android.view.View;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class DarkOrderDetailListAdapter$OnTheWayHolder_ViewBinding implements Unbinder {
    public DarkOrderDetailListAdapter.OnTheWayHolder target;

    public DarkOrderDetailListAdapter$OnTheWayHolder_ViewBinding(DarkOrderDetailListAdapter.OnTheWayHolder onTheWayHolder, View view) {
        long startTime = System.currentTimeMillis();
        target = onTheWayHolder;
        // Kept as a plain View because the adapter only toggles its visibility, hiding it on the
        // row at position 1.
        onTheWayHolder.dividerView = Utils.findRequiredView(view, R.id.divider, "field 'dividerView'");
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$OnTheWayHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DarkOrderDetailListAdapter.OnTheWayHolder holder = target;
        if (holder == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$OnTheWayHolder_ViewBinding.unbind");
            throw exception;
        } else {
            // Nulling target first is what makes a repeat unbind throw.
            target = null;
            holder.dividerView = null;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$OnTheWayHolder_ViewBinding.unbind");
        }
    }
}
