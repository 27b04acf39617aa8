/*
 * Forwards accepted clicks on the view bound to R.id.fake_logout to SettingsFragment.logout and
 * reports the milliseconds that call took.
 */
package com.lorrara.android.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

public class LogoutClickListener extends DebouncingOnClickListener {
    public final SettingsFragment fragment;

    public LogoutClickListener(SettingsFragment_ViewBinding caller, SettingsFragment fragment) {
        long startTimeInMs = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.SettingsFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long startTimeInMs = System.currentTimeMillis();
        // Reached only once the debouncing base class accepts the click, so a second tap arriving
        // before ButterKnife re-enables clicks does not reach logout.
        fragment.logout();
        long timeInMs = System.currentTimeMillis();
        TimingReporter.report("com.lorrara.android.setting.SettingsFragment_ViewBinding$1.doClick", timeInMs - startTimeInMs);
    }
}
