/*
 * Looks up the single text view of the empty-list row by resource id, casts it to TextView and
 * stores it in the holder's emptyView field; unbind() later sets that field to null. Only the
 * first unbind() succeeds: it clears the stored target, so a second call throws
 * IllegalStateException after logging its time through TraceHelper.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import common.trace.method.helper.TraceHelper;

public class EmptyBillViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind(); a null value here means the
     * bindings are already gone.
     */
    public EmptyBillViewBinder.ViewHolder target;

    public EmptyBillViewBinder$ViewHolder_ViewBinding(EmptyBillViewBinder.ViewHolder target2, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target2;
        // If the row has no view with this id, or the view is not a TextView, construction fails
        // with a message that names emptyView.
        target2.emptyView = Utils.castView(Utils.findRequiredView(view, 2131362226, "field 'emptyView'"), 2131362226, "field 'emptyView'", TextView.class);
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.EmptyBillViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        EmptyBillViewBinder.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Nulling target first means a repeated call falls through to the throw below.
            this.target = null;
            viewHolder.emptyView = null;
            TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.EmptyBillViewBinder$ViewHolder_ViewBinding.unbind");
            return;
        }
        // Only a second unbind() on the same instance gets here; the end is logged before throwing
        // so the trace still records the call.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceHelper.logMethodEnd(currentTimeMillis, "com.lorrara.android.payment.binder.EmptyBillViewBinder$ViewHolder_ViewBinding.unbind");
        throw illegalStateException;
    }
}
