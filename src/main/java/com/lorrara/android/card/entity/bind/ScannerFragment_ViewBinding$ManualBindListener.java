/*
 * Click listener that ScannerFragment_ViewBinding attaches to the manual-bind view.
 * DebouncingOnClickListener passes accepted clicks to doClick, which calls manualBind on the
 * fragment and reports the time taken to TimingReporter.
 */
package com.lorrara.android.card.entity.bind;

import android.view.View;


import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import butterknife.internal.DebouncingOnClickListener;

public class ScannerFragment_ViewBinding$ManualBindListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor; the binding's unbind detaches this listener but leaves this
     * field as it is.
     */
    public final ScannerFragment target;

    public ScannerFragment_ViewBinding$ManualBindListener(ScannerFragment_ViewBinding binding, ScannerFragment scannerFragment) {
        long start_ml = System.currentTimeMillis();
        this.target = scannerFragment;
        TraceLogger.logEnd(start_ml, "com.lorrara.android.card.entity.bind.ScannerFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long start_ml = System.currentTimeMillis();
        this.target.manualBind();
        TimingReporter.report("com.lorrara.android.card.entity.bind.ScannerFragment_ViewBinding$1.doClick", System.currentTimeMillis() - start_ml);
    }
}
