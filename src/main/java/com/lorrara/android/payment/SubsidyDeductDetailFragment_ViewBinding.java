/*
 * Binds the six view fields of the deduct-detail fragment to views in its inflated layout, and
 * clears them again on unbind(). containerView and remarkLayout are stored as plain Views, and the
 * other four are cast to TextView. unbind() works only once, because it nulls its target before it
 * clears the fields; any later call throws IllegalStateException. Both the constructor and
 * unbind() report their elapsed time to TimingReporter.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import perf.timing.method.report.TimingReporter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class SubsidyDeductDetailFragment_ViewBinding implements Unbinder {
    public SubsidyDeductDetailFragment target;

    public SubsidyDeductDetailFragment_ViewBinding(SubsidyDeductDetailFragment target, View source) {
        final long startMills = System.currentTimeMillis();
        this.target = target;

        // The field's type is View, so no cast is done here, and a view of any kind under this id
        // is accepted.
        target.containerView = Utils.findRequiredView(source, R.id.containerView, "field 'containerView'");
        // castView fails with an error naming the field if the view found is not a TextView.
        target.timeView = Utils.castView(Utils.findRequiredView(source, R.id.timeView, "field 'timeView'"), R.id.timeView, "field 'timeView'", TextView.class);
        target.remarkView = Utils.castView(Utils.findRequiredView(source, R.id.remarkView, "field 'remarkView'"), R.id.remarkView, "field 'remarkView'", TextView.class);
        target.remarkLayout = Utils.findRequiredView(source, R.id.remarkLayout, "field 'remarkLayout'");
        target.amountView = Utils.castView(Utils.findRequiredView(source, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'", TextView.class);
        target.typeView = Utils.castView(Utils.findRequiredView(source, R.id.typeView, "field 'typeView'"), R.id.typeView, "field 'typeView'", TextView.class);
        TimingReporter.report("com.lorrara.android.payment.SubsidyDeductDetailFragment_ViewBinding.<init>", System.currentTimeMillis() - startMills);
    }

    @Override
    public void unbind() {
        final long startMills = System.currentTimeMillis();
        SubsidyDeductDetailFragment target = this.target;
        if (target == null) {
            TimingReporter.report("com.lorrara.android.payment.SubsidyDeductDetailFragment_ViewBinding.unbind", System.currentTimeMillis() - startMills);
            // The timing is reported even on this failing path, just before the exception leaves
            // the method.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind() is caught by the null
        // check.
        this.target = null;

        target.containerView = null;
        target.timeView = null;
        target.remarkView = null;
        target.remarkLayout = null;
        target.amountView = null;
        target.typeView = null;
        TimingReporter.report("com.lorrara.android.payment.SubsidyDeductDetailFragment_ViewBinding.unbind", System.currentTimeMillis() - startMills);
    }
}
