/*
 * Click handler for the delivery bill's go-order-page view that forwards each accepted click to
 * DeliveryBillDetailFragment.go2OrderPage().
 */
package com.lorrara.android.payment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import shared.perf.method.timing.PerfTracer;
import shared.trace.outline.timing.Tracer;

/**
 * Inherits ButterKnife's debouncing, which drops repeat clicks that arrive too quickly and calls
 * doClick for the rest.
 */
public class DeliveryGoOrderPageClickListener extends DebouncingOnClickListener {
    public final DeliveryBillDetailFragment fragment;

    public DeliveryGoOrderPageClickListener(DeliveryBillDetailFragment_ViewBinding target, DeliveryBillDetailFragment rFragment) {
        long startTime = System.currentTimeMillis();
        this.fragment = rFragment;
        Tracer.recordSince(startTime, "com.lorrara.android.payment.DeliveryBillDetailFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long startTime = System.currentTimeMillis();
        // If the click comes before the detail has loaded, the fragment's bill is still null and
        // is passed on as it is.
        this.fragment.go2OrderPage();
        PerfTracer.record("com.lorrara.android.payment.DeliveryBillDetailFragment_ViewBinding$1.doClick", System.currentTimeMillis() - startTime);
    }
}
