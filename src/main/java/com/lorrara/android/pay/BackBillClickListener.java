/*
 * Sends debounced clicks on the back-to-bill image to ECardPayOrderDetailFragment.onViewClicked,
 * which throws unless that fragment sits inside an ECardPayDetailFragment. Creation and click
 * times are logged.
 */
package com.lorrara.android.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import support.tracing.method.timing.PerfTracker;
import support.logging.method.timing.PerfLogger;

public class BackBillClickListener extends DebouncingOnClickListener {
    public final ECardPayOrderDetailFragment fragment;

    public BackBillClickListener(ECardPayOrderDetailFragment_ViewBinding ecardPayOrderDetailFragment_ViewBinding, ECardPayOrderDetailFragment fragment) {
        long startTime = System.currentTimeMillis();
        this.fragment = fragment;
        PerfTracker.recordSince(startTime, "com.lorrara.android.pay.ECardPayOrderDetailFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View v) {
        long startTime = System.currentTimeMillis();
        // If onViewClicked throws, the exception reaches the click dispatcher and the PerfLogger
        // call below does not run.
        this.fragment.onViewClicked();
        PerfLogger.record("com.lorrara.android.pay.ECardPayOrderDetailFragment_ViewBinding$1.doClick", System.currentTimeMillis() - startTime);
    }
}
