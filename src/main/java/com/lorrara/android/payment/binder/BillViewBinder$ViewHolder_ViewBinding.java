/*
 * Looks up the eight views of a BillViewBinder.ViewHolder in its item view and clears them again
 * on unbind. The constructor stores the holder in target and assigns each field from its id.
 * unbind nulls target and then every field, and it treats a null target as already cleared, so
 * each binding can be unbound only once. Both methods report their elapsed time to TraceLogger.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.common.views.DirectionTextView;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

import me.grantland.widget.AutofitLayout;

public class BillViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public BillViewBinder.ViewHolder target;

    public BillViewBinder$ViewHolder_ViewBinding(BillViewBinder.ViewHolder viewHolder, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = viewHolder;
        // Each lookup fails with an error naming the quoted field when the id is missing from the
        // layout or the view has a different type.
        viewHolder.nameView = Utils.castView(Utils.findRequiredView(view, 2131362509, "field 'nameView'"), 2131362509, "field 'nameView'", TextView.class);
        viewHolder.timeView = Utils.castView(Utils.findRequiredView(view, 2131362904, "field 'timeView'"), 2131362904, "field 'timeView'", TextView.class);
        viewHolder.amountView = Utils.castView(Utils.findRequiredView(view, 2131361902, "field 'amountView'"), 2131361902, "field 'amountView'", TextView.class);
        viewHolder.amountLayout = Utils.castView(Utils.findRequiredView(view, 2131361901, "field 'amountLayout'"), 2131361901, "field 'amountLayout'", AutofitLayout.class);
        viewHolder.fakeAmountView = Utils.castView(Utils.findRequiredView(view, 2131362267, "field 'fakeAmountView'"), 2131362267, "field 'fakeAmountView'", TextView.class);
        viewHolder.indicatorView = Utils.castView(Utils.findRequiredView(view, 2131362357, "field 'indicatorView'"), 2131362357, "field 'indicatorView'", DirectionTextView.class);
        // indicatorBgView and dividerView are declared as plain View, so no cast is needed and any
        // view type with these ids is accepted.
        viewHolder.indicatorBgView = Utils.findRequiredView(view, 2131362356, "field 'indicatorBgView'");
        viewHolder.dividerView = Utils.findRequiredView(view, 2131362184, "field 'dividerView'");
        TraceLogger.end(currentTimeMillis, "com.lorrara.android.payment.binder.BillViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        BillViewBinder.ViewHolder viewHolder = this.target;
        // The timing entry is closed before the exception, so a repeated unbind still records its
        // duration.
        if (viewHolder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.end(currentTimeMillis, "com.lorrara.android.payment.binder.BillViewBinder$ViewHolder_ViewBinding.unbind");
            throw illegalStateException;
        }
        // Clearing target first makes any later unbind call hit the already-cleared check.
        this.target = null;
        viewHolder.nameView = null;
        viewHolder.timeView = null;
        viewHolder.amountView = null;
        viewHolder.amountLayout = null;
        viewHolder.fakeAmountView = null;
        viewHolder.indicatorView = null;
        viewHolder.indicatorBgView = null;
        viewHolder.dividerView = null;
        TraceLogger.end(currentTimeMillis, "com.lorrara.android.payment.binder.BillViewBinder$ViewHolder_ViewBinding.unbind");
    }
}
