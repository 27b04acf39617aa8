/*
 * Forwards to ShowRestaurantFragment.clickMenu(). ShowRestaurantFragment_ViewBinding creates one
 * instance per binding and sets it as the menu view's click listener. a(View) then calls
 * clickMenu() and reports the elapsed milliseconds to TimingReporter.
 */
package com.lorrara.android.onetab;

import android.view.View;

import e.b.b_2;

import shared.timing.method.report.TimingReporter;
import shared.trace.outline.helper.TraceLogger;

public class MenuClickListener extends b_2 {
    /**
     * Held so a(View) can reach the fragment. It stays reachable for as long as the menu view
     * keeps this listener.
     */
    public final ShowRestaurantFragment fragment;

    public MenuClickListener(ShowRestaurantFragment_ViewBinding viewBinding, ShowRestaurantFragment showRestaurantFragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = showRestaurantFragment;
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.onetab.ShowRestaurantFragment_ViewBinding$1.<init>");
    }

    @Override
    public void a(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment.clickMenu();
        TimingReporter.report("com.lorrara.android.onetab.ShowRestaurantFragment_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis);
    }
}
