/*
 * Calls the unpaid-order fragment's pay method when the pay button is clicked, and reports how
 * long that call took. DebouncingClickListener routes clicks to doClick and drops rapid repeat
 * taps.
 */
package com.lorrara.android.pay;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import core.monitor.agent.hook.TimingReporter;
import core.trace.agent.hook.TraceLogger;

public class UnpaidOrderListFragment_ViewBinding$PayClickListener extends DebouncingClickListener {
    /**
     * Held so doClick can reach the fragment; the binding argument passed to the constructor is
     * not kept.
     */
    public final UnpaidOrderListFragment fragment;

    public UnpaidOrderListFragment_ViewBinding$PayClickListener(UnpaidOrderListFragment_ViewBinding binding, UnpaidOrderListFragment fragment) {
        long t1 = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.logElapsed(t1, "com.lorrara.android.pay.UnpaidOrderListFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long t1 = System.currentTimeMillis();
        this.fragment.pay();
        TimingReporter.report("com.lorrara.android.pay.UnpaidOrderListFragment_ViewBinding$1.doClick", System.currentTimeMillis() - t1);
    }
}
