/*
 * Connects the fragment's three public TextView fields to views inside an inflated layout, and
 * later disconnects them. The constructor looks up each id under the given root, casts it to
 * TextView and stores it on the fragment. unbind() nulls those fields and its own target, so it
 * works once; a second call throws IllegalStateException.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import perf.timing.method.report.TimingReporter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class SubsidyChargeDetailFragment_ViewBinding implements Unbinder {
    public SubsidyChargeDetailFragment target;

    public SubsidyChargeDetailFragment_ViewBinding(SubsidyChargeDetailFragment target, View source) {
        final long startMills = System.currentTimeMillis();
        this.target = target;

        // If the id is missing or the view is not a TextView, ButterKnife throws and names the
        // field in the message using the description string.
        target.amountView = Utils.castView(Utils.findRequiredView(source, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'", TextView.class);
        target.typeView = Utils.castView(Utils.findRequiredView(source, R.id.typeView, "field 'typeView'"), R.id.typeView, "field 'typeView'", TextView.class);
        target.subsidyNameView = Utils.castView(Utils.findRequiredView(source, R.id.subsidyNameView, "field 'subsidyNameView'"), R.id.subsidyNameView, "field 'subsidyNameView'", TextView.class);
        TimingReporter.report("com.lorrara.android.payment.SubsidyChargeDetailFragment_ViewBinding.<init>", System.currentTimeMillis() - startMills);
    }

    @Override
    public void unbind() {
        final long startMills = System.currentTimeMillis();
        SubsidyChargeDetailFragment target = this.target;
        if (target == null) {
            TimingReporter.report("com.lorrara.android.payment.SubsidyChargeDetailFragment_ViewBinding.unbind", System.currentTimeMillis() - startMills);
            // The timing is reported before the throw, so failed calls are still recorded.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first marks this binding as spent, so the next unbind() hits the
        // guard above.
        this.target = null;

        target.amountView = null;
        target.typeView = null;
        target.subsidyNameView = null;
        TimingReporter.report("com.lorrara.android.payment.SubsidyChargeDetailFragment_ViewBinding.unbind", System.currentTimeMillis() - startMills);
    }
}
