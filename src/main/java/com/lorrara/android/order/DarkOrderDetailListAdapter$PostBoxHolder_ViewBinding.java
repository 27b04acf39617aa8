/*
 * Attaches the four postbox views of DarkOrderDetailListAdapter.PostBoxHolder from a row's root
 * view and releases them on unbind. Every id is required: findRequiredView throws
 * IllegalStateException, naming the field, when an id is missing. castView does the same when the
 * icon or text view is not a TextView. unbind runs once per instance and throws afterwards, since
 * it nulls target before clearing the fields.
 */
package com.lorrara.android.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class DarkOrderDetailListAdapter$PostBoxHolder_ViewBinding implements Unbinder {
    public DarkOrderDetailListAdapter.PostBoxHolder target;

    public DarkOrderDetailListAdapter$PostBoxHolder_ViewBinding(DarkOrderDetailListAdapter.PostBoxHolder postBoxHolder, View view) {
        long startTime = System.currentTimeMillis();
        target = postBoxHolder;
        // The container stays a plain View; the adapter only shows or hides it, depending on
        // whether a postbox code is present.
        postBoxHolder.orderPostboxLayout = Utils.findRequiredView(view, R.id.order_postbox, "field 'orderPostboxLayout'");
        postBoxHolder.orderPostboxIconTextView = Utils.castView(Utils.findRequiredView(view, R.id.order_postbox_icon, "field 'orderPostboxIconTextView'"), R.id.order_postbox_icon, "field 'orderPostboxIconTextView'", TextView.class);
        postBoxHolder.orderPostboxTextTextView = Utils.castView(Utils.findRequiredView(view, R.id.order_postbox_text, "field 'orderPostboxTextTextView'"), R.id.order_postbox_text, "field 'orderPostboxTextTextView'", TextView.class);
        // Required like the others, so the layout must contain this id, although the adapter's
        // bind step never reads the field.
        postBoxHolder.postboxUnderline = Utils.findRequiredView(view, R.id.view_postbox_underline, "field 'postboxUnderline'");
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$PostBoxHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DarkOrderDetailListAdapter.PostBoxHolder holder = target;
        if (holder == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$PostBoxHolder_ViewBinding.unbind");
            throw exception;
        } else {
            // Clearing target first makes a second unbind throw instead of repeating the work.
            target = null;
            holder.orderPostboxLayout = null;
            holder.orderPostboxIconTextView = null;
            holder.orderPostboxTextTextView = null;
            holder.postboxUnderline = null;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$PostBoxHolder_ViewBinding.unbind");
        }
    }
}
