/*
 * Binds the shared charge-detail section (container, time, valid period, remark text and remark
 * row) onto CommonViewHolder, and clears those fields on unbind. CommonViewHolder's constructor
 * creates the binding through ButterKnife.bind. All five ids must exist under the given view, or
 * the constructor throws.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class BaseChargeDetailFragment$CommonViewHolder_ViewBinding implements Unbinder {
    public BaseChargeDetailFragment.CommonViewHolder target;

    public BaseChargeDetailFragment$CommonViewHolder_ViewBinding(BaseChargeDetailFragment.CommonViewHolder target, View source) {
        long t1 = System.currentTimeMillis();
        this.target = target;

        // Used only as a plain View, so no castView type check is applied.
        target.containerView = Utils.findRequiredView(source, R.id.common_info_layout, "field 'containerView'");
        target.timeView = Utils.castView(Utils.findRequiredView(source, R.id.time_view, "field 'timeView'"), R.id.time_view, "field 'timeView'", TextView.class);
        target.validPeriodView = Utils.castView(Utils.findRequiredView(source, R.id.valid_period_view, "field 'validPeriodView'"), R.id.valid_period_view, "field 'validPeriodView'", TextView.class);
        target.remarkView = Utils.castView(Utils.findRequiredView(source, R.id.remark_view, "field 'remarkView'"), R.id.remark_view, "field 'remarkView'", TextView.class);
        // remarkLayout is the view that bindRemark shows or hides depending on whether a remark is
        // present.
        target.remarkLayout = Utils.findRequiredView(source, R.id.remark_layout, "field 'remarkLayout'");
        TraceLogger.logElapsed(t1, "com.lorrara.android.payment.BaseChargeDetailFragment$CommonViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long t1 = System.currentTimeMillis();
        BaseChargeDetailFragment.CommonViewHolder target = this.target;
        // A second unbind finds target null, logs the elapsed time, then throws
        // IllegalStateException.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(t1, "com.lorrara.android.payment.BaseChargeDetailFragment$CommonViewHolder_ViewBinding.unbind");
            throw e;
        }
        this.target = null;

        // Nulling the holder's fields lets the views be released even while the holder object is
        // still referenced.
        target.containerView = null;
        target.timeView = null;
        target.validPeriodView = null;
        target.remarkView = null;
        target.remarkLayout = null;
        TraceLogger.logElapsed(t1, "com.lorrara.android.payment.BaseChargeDetailFragment$CommonViewHolder_ViewBinding.unbind");
    }
}
