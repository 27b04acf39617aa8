/*
 * Click listener that CartDetailFragment_ViewBinding attaches to the action button.
 * DebouncingOnClickListener passes accepted clicks to doClick, which calls switchClick on the
 * fragment and reports the time taken to TimingReporter.
 */
package com.lorrara.android.cart;

import android.view.View;


import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import butterknife.internal.DebouncingOnClickListener;

public class CartDetailFragment_ViewBinding$SwitchClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor; the binding's unbind detaches this listener but leaves this
     * field as it is.
     */
    public final CartDetailFragment target;

    public CartDetailFragment_ViewBinding$SwitchClickListener(CartDetailFragment_ViewBinding binding, CartDetailFragment cartDetailFragment) {
        long start_ml = System.currentTimeMillis();
        this.target = cartDetailFragment;
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment_ViewBinding$1.<init>");
    }

    @Override
    public void doClick(View view) {
        long start_ml = System.currentTimeMillis();
        this.target.switchClick();
        TimingReporter.report("com.lorrara.android.cart.CartDetailFragment_ViewBinding$1.doClick", System.currentTimeMillis() - start_ml);
    }
}
