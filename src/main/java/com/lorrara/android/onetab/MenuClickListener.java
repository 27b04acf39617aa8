package com.lorrara.android.onetab;

import android.view.View;


import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the title bar menu view. It forwards every click to the fragment's
 * clickMenu(). The binding argument is accepted but not stored.
 */
public class MenuClickListener extends DebouncingOnClickListener {
    public final ShowRestaurantFragment fragment;

    public MenuClickListener(ShowRestaurantFragment_ViewBinding viewBinding, ShowRestaurantFragment showRestaurantFragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = showRestaurantFragment;
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.onetab.ShowRestaurantFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The timing report covers only the time spent in clickMenu().
        this.fragment.clickMenu();
        TimingReporter.report("com.lorrara.android.onetab.ShowRestaurantFragment_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis);
    }
}
