/*
 * Binds the single title TextView of a progress-title row holder, and clears it again on unbind().
 * The constructor finds the required view under the row root and casts it to TextView. unbind()
 * nulls its target and then the field, so only its first call succeeds; later calls throw
 * IllegalStateException. Both calls report their elapsed time to TimingReporter.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.TextView;

import perf.timing.method.report.TimingReporter;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class BillProgressTitleViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public BillProgressTitleViewBinder.ViewHolder target;

    public BillProgressTitleViewBinder$ViewHolder_ViewBinding(BillProgressTitleViewBinder.ViewHolder target, View source) {
        final long startMills = System.currentTimeMillis();
        this.target = target;

        // ButterKnife throws, naming the field, if the id is absent or the view is not a TextView.
        target.progressTitleView = Utils.castView(Utils.findRequiredView(source, R.id.progressTitleView, "field 'progressTitleView'"), R.id.progressTitleView, "field 'progressTitleView'", TextView.class);
        TimingReporter.report("com.lorrara.android.payment.binder.BillProgressTitleViewBinder$ViewHolder_ViewBinding.<init>", System.currentTimeMillis() - startMills);
    }

    @Override
    public void unbind() {
        final long startMills = System.currentTimeMillis();
        BillProgressTitleViewBinder.ViewHolder target = this.target;
        if (target == null) {
            TimingReporter.report("com.lorrara.android.payment.binder.BillProgressTitleViewBinder$ViewHolder_ViewBinding.unbind", System.currentTimeMillis() - startMills);
            // The timing is reported before the throw so that failed unbinds are still measured.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once the target is null the holder's title field is cleared, and a later
        // onBindViewHolder on that holder would throw NullPointerException.
        this.target = null;

        target.progressTitleView = null;
        TimingReporter.report("com.lorrara.android.payment.binder.BillProgressTitleViewBinder$ViewHolder_ViewBinding.unbind", System.currentTimeMillis() - startMills);
    }
}
