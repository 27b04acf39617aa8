/*
 * Attaches DarkOrderDetailListAdapter.WarningHolder's warning TextView from a row's root view and
 * clears it on unbind. A layout without R.id.warning_text, or one where that view is not a
 * TextView, throws IllegalStateException at construction. unbind throws on its second call because
 * target is already null.
 */
package com.lorrara.android.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class DarkOrderDetailListAdapter$WarningHolder_ViewBinding implements Unbinder {
    public DarkOrderDetailListAdapter.WarningHolder target;

    public DarkOrderDetailListAdapter$WarningHolder_ViewBinding(DarkOrderDetailListAdapter.WarningHolder warningHolder, View view) {
        long startTime = System.currentTimeMillis();
        target = warningHolder;
        // The adapter sets text, text color and background on this view, so it must be a TextView.
        warningHolder.warningView = Utils.castView(Utils.findRequiredView(view, R.id.warning_text, "field 'warningView'"), R.id.warning_text, "field 'warningView'", TextView.class);
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$WarningHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DarkOrderDetailListAdapter.WarningHolder holder = target;
        if (holder == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$WarningHolder_ViewBinding.unbind");
            throw exception;
        } else {
            // Clearing target first turns any later unbind into the throwing branch.
            target = null;
            holder.warningView = null;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$WarningHolder_ViewBinding.unbind");
        }
    }
}
