/*
 * Debounced click handler for the closet button: an accepted click calls openClosetPage on the
 * closet order fragment it holds, and both construction and the click are timed through the perf
 * helpers.
 */
package com.lorrara.android.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.log.PerfLogger;
import perf.trace.PerfTracker;

public class OpenClosetClickListener extends DebouncingOnClickListener {
    public final ClosetOrderDarkDetailFragment fragment;

    public OpenClosetClickListener(ClosetOrderDarkDetailFragment_ViewBinding closetOrderDarkDetailFragment_ViewBinding, ClosetOrderDarkDetailFragment closetOrderDarkDetailFragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = closetOrderDarkDetailFragment;
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.ClosetOrderDarkDetailFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Reached only when the debouncing base class lets the click through, so rapid repeat taps
        // open the closet page once.
        this.fragment.openClosetPage();
        PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis);
    }
}
