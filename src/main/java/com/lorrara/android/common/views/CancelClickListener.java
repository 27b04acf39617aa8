/*
 * Forwards taps on the cancel view to the confirmation dialog's onCancelClick and reports how long
 * each step takes. Because it extends the debouncing listener, taps that arrive together are
 * collapsed into a single doClick call.
 */
package com.lorrara.android.common.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class CancelClickListener extends DebouncingOnClickListener {
    public final ConfirmBottomSheetDialog dialog;

    public CancelClickListener(ConfirmBottomSheetDialog_ViewBinding binding, ConfirmBottomSheetDialog dialog) {
        long start = System.currentTimeMillis();
        this.dialog = dialog;
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.ConfirmBottomSheetDialog_ViewBinding$2.<init>");
    }

    /**
     * Runs once for each tap the debouncing base accepts. Cancelling the dialog is the only thing
     * it does.
     */
    @Override
    public void doClick(View view) {
        long start = System.currentTimeMillis();
        this.dialog.onCancelClick();
        TimingReporter.report("com.lorrara.android.common.views.ConfirmBottomSheetDialog_ViewBinding$2.doClick", System.currentTimeMillis() - start);
    }
}
