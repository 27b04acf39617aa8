/*
 * Connects the two TextView fields of the personal charge fragment to views inside an inflated
 * layout. The constructor finds and casts each required view. unbind() nulls the fields and its
 * own target, so it succeeds once; any second call throws IllegalStateException. Both calls report
 * their elapsed time to TimingReporter.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import perf.timing.method.report.TimingReporter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class UserChargeDetailFragment_ViewBinding implements Unbinder {
    public UserChargeDetailFragment target;

    public UserChargeDetailFragment_ViewBinding(UserChargeDetailFragment target, View source) {
        final long startMills = System.currentTimeMillis();
        this.target = target;

        // A missing id, or a view that is not a TextView, makes ButterKnife throw an error that
        // uses the field description.
        target.amountView = Utils.castView(Utils.findRequiredView(source, R.id.amountView, "field 'amountView'"), R.id.amountView, "field 'amountView'", TextView.class);
        target.typeView = Utils.castView(Utils.findRequiredView(source, R.id.typeView, "field 'typeView'"), R.id.typeView, "field 'typeView'", TextView.class);
        TimingReporter.report("com.lorrara.android.payment.UserChargeDetailFragment_ViewBinding.<init>", System.currentTimeMillis() - startMills);
    }

    @Override
    public void unbind() {
        final long startMills = System.currentTimeMillis();
        UserChargeDetailFragment target = this.target;
        if (target == null) {
            TimingReporter.report("com.lorrara.android.payment.UserChargeDetailFragment_ViewBinding.unbind", System.currentTimeMillis() - startMills);
            // The elapsed time is reported before this exception so that failed unbinds are also
            // measured.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first is what makes a repeated unbind() reach the guard above.
        this.target = null;

        target.amountView = null;
        target.typeView = null;
        TimingReporter.report("com.lorrara.android.payment.UserChargeDetailFragment_ViewBinding.unbind", System.currentTimeMillis() - startMills);
    }
}
