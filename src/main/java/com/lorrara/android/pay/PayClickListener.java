/*
 * Turns clicks on the pay view into calls to the fragment's payClick, with DebouncingClickListener
 * dropping repeat clicks that arrive before it re-enables itself. Construction time goes to
 * TraceLogger, and each click's handling time goes to TimingReporter.
 */
package com.lorrara.android.pay;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import apm.trace.agent.core.TraceLogger;

import apm.report.agent.core.TimingReporter;

public class PayClickListener extends DebouncingClickListener {
    public final ECardPayFragment fragment;

    public PayClickListener(ECardPayFragment_ViewBinding ecardpayfragment_viewbinding, ECardPayFragment ecardpayfragment) {
        long startTime = System.currentTimeMillis();
        fragment = ecardpayfragment;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.pay.ECardPayFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long startTime = System.currentTimeMillis();
        fragment.payClick();
        // The reported duration covers payClick alone, in wall-clock milliseconds.
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment_ViewBinding$1.doClick", System.currentTimeMillis() - startTime);
    }
}
