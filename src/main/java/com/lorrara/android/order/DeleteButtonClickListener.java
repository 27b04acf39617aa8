/*
 * Forwards taps on the delete button to the fragment's onDeleteButtonClick. It goes through
 * ButterKnife's debouncing listener, so rapid repeat taps collapse into one call. Construction and
 * each click are timed.
 */
package com.lorrara.android.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import support.tracing.method.timing.PerfTracker;
import support.logging.method.timing.PerfLogger;

public class DeleteButtonClickListener extends DebouncingOnClickListener {
    /**
     * Captured at construction; the listener keeps the fragment reachable until unbind detaches it
     * from the view.
     */
    public final CorpOrderUserDarkDetailFragment fragment;

    public DeleteButtonClickListener(CorpOrderUserDarkDetailFragment_ViewBinding cpViewBinding, CorpOrderUserDarkDetailFragment fragment) {
        long startTime = System.currentTimeMillis();
        this.fragment = fragment;
        PerfTracker.recordSince(startTime, "com.lorrara.android.order.CorpOrderUserDarkDetailFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View v) {
        long startTime = System.currentTimeMillis();
        this.fragment.onDeleteButtonClick();
        PerfLogger.record("com.lorrara.android.order.CorpOrderUserDarkDetailFragment_ViewBinding$1.doClick", System.currentTimeMillis() - startTime);
    }
}
