/*
 * Click handler for the e-card go-order-page view that forwards each accepted click to the
 * fragment's go2OrderPage().
 */
package com.lorrara.android.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import shared.perf.method.timing.PerfTracer;
import shared.trace.outline.timing.Tracer;

/**
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks and calls doClick only for
 * the ones it lets through, so a double tap does not open the order page twice.
 */
public class ECardPayGoOrderPageClickListener extends DebouncingOnClickListener {
    public final ECardPayBillDetailFragment fragment;

    public ECardPayGoOrderPageClickListener(ECardPayBillDetailFragment_ViewBinding ecardPayBillDetailFragment_ViewBinding, ECardPayBillDetailFragment rFragment) {
        long startTime = System.currentTimeMillis();
        this.fragment = rFragment;
        Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long startTime = System.currentTimeMillis();
        // Any RuntimeException from go2OrderPage propagates out of the click, for example when the
        // fragment has no ECardPayDetailFragment parent.
        this.fragment.go2OrderPage();
        PerfTracer.record("com.lorrara.android.pay.ECardPayBillDetailFragment_ViewBinding$1.doClick", System.currentTimeMillis() - startTime);
    }
}
