/*
 * Click listener that calls the target dialog's onCancelClick when the bound view is tapped, and
 * times both its own construction and each click through the performance logging helpers.
 */
package com.lorrara.android.common.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

/**
 * Forwards cancel button taps to onCancelClick. The debouncing base ignores taps in quick
 * succession, so cancel is not triggered twice.
 */
public class MenuCancelClickListener extends DebouncingOnClickListener {
    public final MenuBottomSheetDialog target;

    public MenuCancelClickListener(MenuBottomSheetDialog_ViewBinding menuBottomSheetDialog_ViewBinding, MenuBottomSheetDialog menuBottomSheetDialog) {
        // The start time goes to TraceLogger.endMethod below, together with a fixed label for the
        // constructor.
        long currentTimeMillis = System.currentTimeMillis();
        this.target = menuBottomSheetDialog;
        TraceLogger.endMethod(currentTimeMillis, "com.lorrara.android.common.views.MenuBottomSheetDialog_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target.onCancelClick();
        // The elapsed milliseconds are reported only after onCancelClick returns, so an exception
        // thrown from it skips the report.
        TimingReporter.report("com.lorrara.android.common.views.MenuBottomSheetDialog_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis);
    }
}
