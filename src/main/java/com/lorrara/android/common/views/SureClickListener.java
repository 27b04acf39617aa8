/*
 * Forwards taps on the OK view to the confirmation dialog's onSureClick and reports how long each
 * step takes. Because it extends the debouncing listener, taps that arrive together are collapsed
 * into a single doClick call.
 */
package com.lorrara.android.common.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class SureClickListener extends DebouncingOnClickListener {
    public final ConfirmBottomSheetDialog dialog;

    public SureClickListener(ConfirmBottomSheetDialog_ViewBinding binding, ConfirmBottomSheetDialog dialog) {
        long start = System.currentTimeMillis();
        this.dialog = dialog;
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.ConfirmBottomSheetDialog_ViewBinding$1.<init>");
    }

    /**
     * Calls onSureClick, which dismisses the dialog and then notifies its callback if one is set.
     */
    @Override
    public void doClick(View view) {
        long start = System.currentTimeMillis();
        this.dialog.onSureClick();
        TimingReporter.report("com.lorrara.android.common.views.ConfirmBottomSheetDialog_ViewBinding$1.doClick", System.currentTimeMillis() - start);
    }
}
