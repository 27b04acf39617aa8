package com.lorrara.android.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.common.views.LongContentLayout;

import viewbind.util.BindingUtils;

import modules.monitor.trace.method.TraceLogger;

public class OldInStoreConsumeDetailFragment_ViewBinding implements Unbinder {
    public OldInStoreConsumeDetailFragment target;

    public OldInStoreConsumeDetailFragment_ViewBinding(OldInStoreConsumeDetailFragment target, View source) {
        long startMs = System.currentTimeMillis();
        this.target = target;

        target.priceView = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362936, "field 'priceView'"), 2131362936, "field 'priceView'", TextView.class);
        target.orderTitle = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362599, "field 'orderTitle'"), 2131362599, "field 'orderTitle'", TextView.class);
        target.typeView = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362963, "field 'typeView'"), 2131362963, "field 'typeView'", TextView.class);
        target.corpPayView = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362100, "field 'corpPayView'"), 2131362100, "field 'corpPayView'", TextView.class);
        target.userPayView = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362984, "field 'userPayView'"), 2131362984, "field 'userPayView'", TextView.class);
        target.orderNoView = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362586, "field 'orderNoView'"), 2131362586, "field 'orderNoView'", TextView.class);
        target.orderTimeView = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362598, "field 'orderTimeView'"), 2131362598, "field 'orderTimeView'", TextView.class);
        target.merchantLayout = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362456, "field 'merchantLayout'"), 2131362456, "field 'merchantLayout'", LongContentLayout.class);
        target.typeLayout = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362965, "field 'typeLayout'"), 2131362965, "field 'typeLayout'", FrameLayout.class);
        target.corpPayLayout = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362101, "field 'corpPayLayout'"), 2131362101, "field 'corpPayLayout'", FrameLayout.class);
        target.userPayLayout = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362985, "field 'userPayLayout'"), 2131362985, "field 'userPayLayout'", FrameLayout.class);
        target.corpLayout = BindingUtils.castView(BindingUtils.findRequiredView(source, 2131362092, "field 'corpLayout'"), 2131362092, "field 'corpLayout'", LongContentLayout.class);
        TraceLogger.record(startMs, "com.lorrara.android.payment.OldInStoreConsumeDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startMs = System.currentTimeMillis();
        OldInStoreConsumeDetailFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.record(startMs, "com.lorrara.android.payment.OldInStoreConsumeDetailFragment_ViewBinding.unbind");
            throw exception;
        } else {
            this.target = null;
            target.priceView = null;
            target.orderTitle = null;
            target.typeView = null;
            target.corpPayView = null;
            target.userPayView = null;
            target.orderNoView = null;
            target.orderTimeView = null;
            target.merchantLayout = null;
            target.typeLayout = null;
            target.corpPayLayout = null;
            target.userPayLayout = null;
            target.corpLayout = null;
            TraceLogger.record(startMs, "com.lorrara.android.payment.OldInStoreConsumeDetailFragment_ViewBinding.unbind");
        }
    }
}
