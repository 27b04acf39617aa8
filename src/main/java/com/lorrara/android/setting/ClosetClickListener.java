/*
 * Routes accepted clicks on the view bound to R.id.closet to SettingsFragment.go2Closet and
 * reports how many milliseconds that call took.
 */
package com.lorrara.android.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

public class ClosetClickListener extends DebouncingOnClickListener {
    public final SettingsFragment fragment;

    public ClosetClickListener(SettingsFragment_ViewBinding caller, SettingsFragment fragment) {
        long startTimeInMs = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.SettingsFragment_ViewBinding$10.<init>");
    }

    @Override
    public void doClick(View view) {
        long startTimeInMs = System.currentTimeMillis();
        fragment.go2Closet();
        long timeInMs = System.currentTimeMillis();
        // Elapsed time is end minus start, e.g. a start of 1496 and an end of 1500 reports 4; a
        // handler finishing within one clock tick reports 0.
        TimingReporter.report("com.lorrara.android.setting.SettingsFragment_ViewBinding$10.doClick", timeInMs - startTimeInMs);
    }
}
