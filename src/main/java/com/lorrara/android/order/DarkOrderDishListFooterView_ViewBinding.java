/*
 * Binds the single view field of DarkOrderDishListFooterView and clears it again. The constructor
 * uses Butter Knife's findRequiredView, which throws IllegalStateException with the given label
 * when the id is absent from the view. unbind() nulls the field and target, and throws
 * IllegalStateException if called twice.
 */
package com.lorrara.android.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import perf.trace.method.log.TraceLogger;

public class DarkOrderDishListFooterView_ViewBinding implements Unbinder {
    public DarkOrderDishListFooterView target;

    public DarkOrderDishListFooterView_ViewBinding(DarkOrderDishListFooterView darkOrderDishListFooterView, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = darkOrderDishListFooterView;
        // Stored as a plain View, so no castView step is needed.
        darkOrderDishListFooterView.priceSummaryUnderline = Utils.findRequiredView(view, 2131362589, "field 'priceSummaryUnderline'");
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.DarkOrderDishListFooterView_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        DarkOrderDishListFooterView darkOrderDishListFooterView = this.target;
        if (darkOrderDishListFooterView != null) {
            this.target = null;
            darkOrderDishListFooterView.priceSummaryUnderline = null;
            TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.DarkOrderDishListFooterView_ViewBinding.unbind");
            return;
        }
        // Reached only when target is already null; the trace is still recorded before the throw.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.DarkOrderDishListFooterView_ViewBinding.unbind");
        throw illegalStateException;
    }
}
