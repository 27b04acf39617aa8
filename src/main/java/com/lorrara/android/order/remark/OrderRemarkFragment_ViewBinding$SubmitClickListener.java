/*
 * Forwards clicks on the order remark screen's submit view to OrderRemarkFragment.submit(), while
 * the debouncing base class drops rapid repeat taps; construction and each click report their
 * elapsed milliseconds to TimingReporter.
 */
package com.lorrara.android.order.remark;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import perf.timing.method.report.TimingReporter;

public class OrderRemarkFragment_ViewBinding$SubmitClickListener extends DebouncingOnClickListener {
    public final OrderRemarkFragment fragment;

    public OrderRemarkFragment_ViewBinding$SubmitClickListener(OrderRemarkFragment_ViewBinding binding, OrderRemarkFragment target) {
        long start = System.currentTimeMillis();
        this.fragment = target;
        TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment_ViewBinding$1.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public void doClick(View view) {
        long start = System.currentTimeMillis();
        // An exception thrown by submit() propagates out of the click and skips the timing report
        // below.
        fragment.submit();
        TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment_ViewBinding$1.doClick", System.currentTimeMillis() - start);
    }
}
