/*
 * Debounced click handler for the setting button of the dark order detail screen: an accepted
 * click calls clickSetting on the fragment it was built with, and construction and the click are
 * both timed.
 */
package com.lorrara.android.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.log.PerfLogger;
import perf.trace.PerfTracker;

public class SettingClickListener extends DebouncingOnClickListener {
    public final BaseDarkOrderDetailFragment fragment;

    public SettingClickListener(BaseDarkOrderDetailFragment_ViewBinding baseDarkOrderDetailFragment_ViewBinding, BaseDarkOrderDetailFragment baseDarkOrderDetailFragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = baseDarkOrderDetailFragment;
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.BaseDarkOrderDetailFragment_ViewBinding$2.<init>");
    }

    @Override
    public void doClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The debouncing base class forwards only clicks that are not rapid repeats, so a quick
        // double tap triggers the setting action once.
        this.fragment.clickSetting();
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment_ViewBinding$2.doClick", System.currentTimeMillis() - currentTimeMillis);
    }
}
