/*
 * Forwards a debounced click on SingleNoticeFragment's know-it view to its knowIt.
 * SingleNoticeFragment_ViewBinding creates one and sets it as that view's click listener. The
 * binding argument is accepted but not kept; only the fragment is. Construction is traced through
 * TraceLogger, and each click's duration goes to TimingReporter.
 */
package com.lorrara.android.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;

import perf.trace.method.log.TraceLogger;

public class SingleNoticeFragment_ViewBinding$KnowItClickListener extends DebouncingOnClickListener {
    public final SingleNoticeFragment target;

    public SingleNoticeFragment_ViewBinding$KnowItClickListener(SingleNoticeFragment_ViewBinding singleNoticeFragment_ViewBinding, SingleNoticeFragment singleNoticeFragment) {
        long start = System.currentTimeMillis();
        this.target = singleNoticeFragment;
        TraceLogger.end(start, "com.lorrara.android.message.SingleNoticeFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long start = System.currentTimeMillis();
        this.target.knowIt();
        TimingReporter.report("com.lorrara.android.message.SingleNoticeFragment_ViewBinding$1.doClick", System.currentTimeMillis() - start);
    }
}
