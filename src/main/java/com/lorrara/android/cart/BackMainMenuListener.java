/*
 * Click handler for the back-to-main-menu button. The dialog binding attaches one instance to that
 * view. Each click that the debouncing superclass lets through is forwarded to the dialog's
 * backMainMenuBtn(), and the time that call takes is reported.
 */
package com.lorrara.android.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class BackMainMenuListener extends DebouncingOnClickListener {
    /**
     * The dialog is fixed at construction, so this listener holds a reference to it for as long as
     * the view keeps the listener.
     */
    public final SelectAddressAndRemarkBottomSheetDialog target;

    public BackMainMenuListener(SelectAddressAndRemarkBottomSheetDialog_ViewBinding binding,
            SelectAddressAndRemarkBottomSheetDialog dialog) {
        super();
        long currentTimeMillis = System.currentTimeMillis();
        this.target = dialog;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog_ViewBinding$2.<init>");
    }

    @Override
    public void doClick(View view) {
        // The timer wraps only the dialog call, so the reported duration is the time spent in
        // backMainMenuBtn().
        long currentTimeMillis = System.currentTimeMillis();
        this.target.backMainMenuBtn();
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog_ViewBinding$2.doClick",
                System.currentTimeMillis() - currentTimeMillis);
    }
}
