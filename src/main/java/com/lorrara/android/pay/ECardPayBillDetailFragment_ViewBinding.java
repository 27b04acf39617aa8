/*
 * Wires the e-card bill page's views on top of the base in-store binding. The superclass binds the
 * shared fields, and this class adds a click listener on the go-order-page view that calls the
 * fragment's go2OrderPage().
 */
package com.lorrara.android.pay;

import android.view.View;

import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.payment.InStoreBillDetailFragment_ViewBinding;

import shared.perf.method.timing.PerfTracer;
import shared.trace.outline.timing.Tracer;

public class ECardPayBillDetailFragment_ViewBinding extends InStoreBillDetailFragment_ViewBinding {
    public ECardPayBillDetailFragment fragment;

    public View goOrderPageView;

    public ECardPayBillDetailFragment_ViewBinding(final ECardPayBillDetailFragment fragment, View view) {
        super(fragment, view);
        long startTime = System.currentTimeMillis();
        this.fragment = fragment;

        // findRequiredView throws if the layout lacks this id, so the e-card layout must contain
        // go_order_page_view; the text names the method for the error message.
        View view2 = Utils.findRequiredView(view, R.id.go_order_page_view, "method 'go2OrderPage'");
        goOrderPageView = view2;
        view2.setOnClickListener(new ECardPayGoOrderPageClickListener(this, fragment));
        PerfTracer.record("com.lorrara.android.pay.ECardPayBillDetailFragment_ViewBinding.<init>", System.currentTimeMillis() - startTime);
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        // A null fragment means unbind already ran, so a second call throws before the listener or
        // the superclass binding is touched.
        if (fragment == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment_ViewBinding.unbind");
            throw exception;
        }
        fragment = null;

        // The listener holds the fragment, so removing it stops the view from keeping the fragment
        // reachable.
        goOrderPageView.setOnClickListener(null);
        goOrderPageView = null;

        super.unbind();
        Tracer.recordSince(startTime, "com.lorrara.android.pay.ECardPayBillDetailFragment_ViewBinding.unbind");
    }
}
