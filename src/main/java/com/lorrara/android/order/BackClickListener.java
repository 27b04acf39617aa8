/*
 * Debounced click handler for the back button of the dark order detail screen: an accepted click
 * calls finishActivity on the fragment it was built with, and both construction and the click are
 * timed through the perf helpers.
 */
package com.lorrara.android.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.log.PerfLogger;
import perf.trace.PerfTracker;

public class BackClickListener extends DebouncingOnClickListener {
    public final BaseDarkOrderDetailFragment fragment;

    public BackClickListener(BaseDarkOrderDetailFragment_ViewBinding baseDarkOrderDetailFragment_ViewBinding, BaseDarkOrderDetailFragment baseDarkOrderDetailFragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = baseDarkOrderDetailFragment;
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.BaseDarkOrderDetailFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The debouncing base class forwards a click here only when it is not a rapid repeat, so a
        // quick double tap closes the screen once.
        this.fragment.finishActivity();
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis);
    }
}
