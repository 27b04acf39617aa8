/*
 * Passes accepted clicks on the view bound to R.id.language_setting to
 * SettingsFragment.go2LanguageSetting and reports that call's duration in milliseconds.
 */
package com.lorrara.android.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

public class LanguageSettingClickListener extends DebouncingOnClickListener {
    public final SettingsFragment fragment;

    public LanguageSettingClickListener(SettingsFragment_ViewBinding caller, SettingsFragment fragment) {
        long startTimeInMs = System.currentTimeMillis();
        this.fragment = fragment;
        // The constructor traces only its own run; the caller binding is not kept, and the
        // fragment stored above serves every later click.
        TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.SettingsFragment_ViewBinding$13.<init>");
    }

    @Override
    public void doClick(View view) {
        long startTimeInMs = System.currentTimeMillis();
        fragment.go2LanguageSetting();
        long timeInMs = System.currentTimeMillis();
        TimingReporter.report("com.lorrara.android.setting.SettingsFragment_ViewBinding$13.doClick", timeInMs - startTimeInMs);
    }
}
