/*
 * Binds and releases the amountView and typeView fields of SAChargeDetailFragment. Both ids are
 * required, so a layout missing either one, or holding a view of another class under it, makes the
 * constructor throw. unbind nulls both fields and the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class SAChargeDetailFragment_ViewBinding implements Unbinder {
    public SAChargeDetailFragment target;

    public SAChargeDetailFragment_ViewBinding(SAChargeDetailFragment target, View source) {
        long startMs = System.currentTimeMillis();
        this.target = target;

        target.amountView = Utils.castView(Utils.findRequiredView(source, 2131361902, "field 'amountView'"), 2131361902, "field 'amountView'", TextView.class);
        target.typeView = Utils.castView(Utils.findRequiredView(source, 2131362966, "field 'typeView'"), 2131362966, "field 'typeView'", TextView.class);
        TraceLogger.record(startMs, "com.lorrara.android.payment.SAChargeDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startMs = System.currentTimeMillis();
        SAChargeDetailFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.record(startMs, "com.lorrara.android.payment.SAChargeDetailFragment_ViewBinding.unbind");
            throw exception;
        } else {
            // target is cleared first so that the null check above catches any further unbind
            // call.
            this.target = null;
            target.amountView = null;
            target.typeView = null;
            TraceLogger.record(startMs, "com.lorrara.android.payment.SAChargeDetailFragment_ViewBinding.unbind");
        }
    }
}
