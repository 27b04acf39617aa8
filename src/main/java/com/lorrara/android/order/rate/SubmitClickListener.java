/*
 * Forwards taps on the submit view to OrderRatingFragment.submitClick. ButterKnife's debouncing
 * base filters rapid repeat taps before doClick runs, so a quick double tap does not open two
 * confirmation dialogs.
 */
package com.lorrara.android.order.rate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;

public class SubmitClickListener extends DebouncingOnClickListener {
    public final OrderRatingFragment fragment;

    public SubmitClickListener(OrderRatingFragment_ViewBinding viewBinding, OrderRatingFragment fragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        fragment.submitClick();
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment_ViewBinding$1.doClick",
                System.currentTimeMillis() - currentTimeMillis);
    }
}
