/*
 * Fills the five TextView fields of a balance row holder from the row's root view, and clears them
 * again on unbind(). ButterKnife.bind in the holder's constructor finds this class by its binary
 * name, which is the nested class name with the _ViewBinding suffix, so renaming either side
 * breaks the binding. unbind() nulls its target first and then the fields, so only the first call
 * succeeds; later calls throw IllegalStateException.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.TextView;

import perf.timing.method.report.TimingReporter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class BalanceViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public BalanceViewBinder.ViewHolder target;

    public BalanceViewBinder$ViewHolder_ViewBinding(BalanceViewBinder.ViewHolder target, View source) {
        final long startMills = System.currentTimeMillis();
        this.target = target;

        // Each lookup is required; a missing id or a non-TextView view makes ButterKnife throw an
        // error that names the field.
        target.showName = Utils.castView(Utils.findRequiredView(source, R.id.showName, "field 'showName'"), R.id.showName, "field 'showName'", TextView.class);
        target.descView = Utils.castView(Utils.findRequiredView(source, R.id.descView, "field 'descView'"), R.id.descView, "field 'descView'", TextView.class);
        target.periodView = Utils.castView(Utils.findRequiredView(source, R.id.periodView, "field 'periodView'"), R.id.periodView, "field 'periodView'", TextView.class);
        target.balanceView = Utils.castView(Utils.findRequiredView(source, R.id.balanceView, "field 'balanceView'"), R.id.balanceView, "field 'balanceView'", TextView.class);
        target.giftView = Utils.castView(Utils.findRequiredView(source, R.id.giftView, "field 'giftView'"), R.id.giftView, "field 'giftView'", TextView.class);
        TimingReporter.report("com.lorrara.android.payment.binder.BalanceViewBinder$ViewHolder_ViewBinding.<init>", System.currentTimeMillis() - startMills);
    }

    @Override
    public void unbind() {
        final long startMills = System.currentTimeMillis();
        BalanceViewBinder.ViewHolder target = this.target;
        if (target == null) {
            TimingReporter.report("com.lorrara.android.payment.binder.BalanceViewBinder$ViewHolder_ViewBinding.unbind", System.currentTimeMillis() - startMills);
            // The elapsed time is reported before throwing, so this failure still appears in the
            // timings.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line the binding is spent; the holder's fields become null, and any use of
        // them throws NullPointerException.
        this.target = null;

        target.showName = null;
        target.descView = null;
        target.periodView = null;
        target.balanceView = null;
        target.giftView = null;
        TimingReporter.report("com.lorrara.android.payment.binder.BalanceViewBinder$ViewHolder_ViewBinding.unbind", System.currentTimeMillis() - startMills);
    }
}
