/*
 * Forwards a debounced click on PushSettingsFragment's network-error view to its onErrorClick.
 * PushSettingsFragment_ViewBinding creates one and sets it as that view's click listener. The
 * binding argument is accepted but not kept; only the fragment is. Construction is traced through
 * TraceLogger, and each click's duration goes to TimingReporter.
 */
package com.lorrara.android.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;

import perf.trace.method.log.TraceLogger;

public class PushSettingsFragment_ViewBinding$NetErrorClickListener extends DebouncingOnClickListener {
    public final PushSettingsFragment target;

    public PushSettingsFragment_ViewBinding$NetErrorClickListener(PushSettingsFragment_ViewBinding pushSettingsFragment_ViewBinding, PushSettingsFragment pushSettingsFragment) {
        long start = System.currentTimeMillis();
        this.target = pushSettingsFragment;
        TraceLogger.end(start, "com.lorrara.android.message.PushSettingsFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long start = System.currentTimeMillis();
        this.target.onErrorClick();
        TimingReporter.report("com.lorrara.android.message.PushSettingsFragment_ViewBinding$1.doClick", System.currentTimeMillis() - start);
    }
}
