/*
 * Forwards taps on the action button to the dialog's onActionClick through ButterKnife's
 * DebouncingOnClickListener. That base class ignores further clicks until the main thread has
 * finished with the current one, so a quick double tap calls the handler once. Construction and
 * each click are timed through the trace and timing reporters.
 */
package com.lorrara.android.common.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class ActionClickListener extends DebouncingOnClickListener {
    public final MEMapBottomSheetDialog target;

    public ActionClickListener(MEMapBottomSheetDialog_ViewBinding mEMapBottomSheetDialog_ViewBinding, MEMapBottomSheetDialog mEMapBottomSheetDialog) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = mEMapBottomSheetDialog;
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MEMapBottomSheetDialog_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target.onActionClick();
        TimingReporter.report("com.lorrara.android.common.views.MEMapBottomSheetDialog_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis);
    }
}
