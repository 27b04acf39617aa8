/*
 * Calls OrderFavouriteFragment.onSubmitClick when the submit view set up by
 * OrderFavouriteFragment_ViewBinding is clicked, and reports how long the call took. Butter
 * Knife's DebouncingOnClickListener calls doClick only for the first click until a posted reset
 * re-enables it, so fast repeat taps submit once.
 */
package com.lorrara.android.order.favourite;

import android.view.View;


import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;
import butterknife.internal.DebouncingOnClickListener;

public class SubmitClickListener extends DebouncingOnClickListener {
    public final OrderFavouriteFragment fragment;

    public SubmitClickListener(OrderFavouriteFragment_ViewBinding viewBinding, OrderFavouriteFragment orderFavouriteFragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = orderFavouriteFragment;
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.favourite.OrderFavouriteFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment.onSubmitClick();
        TimingReporter.report("com.lorrara.android.order.favourite.OrderFavouriteFragment_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis);
    }
}
