/*
 * Binds the twelve view fields of OldInStoreConsumeDetailFragment to views in an inflated layout
 * and clears them again on unbind. Each field gets one findRequiredView lookup followed by a
 * castView type check, and the ids used here mirror the @BindView ids declared on the fragment.
 * After unbind has run, all of the fragment's bound fields are null and this binding cannot be
 * unbound again.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.common.views.LongContentLayout;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class OldInStoreConsumeDetailFragment_ViewBinding implements Unbinder {
    public OldInStoreConsumeDetailFragment target;

    /**
     * The assignments run in sequence. If a later lookup throws, the fields assigned before it
     * stay set on the fragment and the constructor never completes.
     */
    public OldInStoreConsumeDetailFragment_ViewBinding(OldInStoreConsumeDetailFragment target, View source) {
        long startMs = System.currentTimeMillis();
        this.target = target;

        // The description string, passed twice, is used only in the exception message when the id
        // is absent or the view has the wrong class.
        target.priceView = Utils.castView(Utils.findRequiredView(source, 2131362936, "field 'priceView'"), 2131362936, "field 'priceView'", TextView.class);
        target.orderTitle = Utils.castView(Utils.findRequiredView(source, 2131362599, "field 'orderTitle'"), 2131362599, "field 'orderTitle'", TextView.class);
        target.typeView = Utils.castView(Utils.findRequiredView(source, 2131362963, "field 'typeView'"), 2131362963, "field 'typeView'", TextView.class);
        target.corpPayView = Utils.castView(Utils.findRequiredView(source, 2131362100, "field 'corpPayView'"), 2131362100, "field 'corpPayView'", TextView.class);
        target.userPayView = Utils.castView(Utils.findRequiredView(source, 2131362984, "field 'userPayView'"), 2131362984, "field 'userPayView'", TextView.class);
        target.orderNoView = Utils.castView(Utils.findRequiredView(source, 2131362586, "field 'orderNoView'"), 2131362586, "field 'orderNoView'", TextView.class);
        target.orderTimeView = Utils.castView(Utils.findRequiredView(source, 2131362598, "field 'orderTimeView'"), 2131362598, "field 'orderTimeView'", TextView.class);
        // merchantLayout and corpLayout are cast to LongContentLayout and the three row containers
        // to FrameLayout. Changing a widget type in the layout means changing the class both here
        // and in the fragment's field declaration.
        target.merchantLayout = Utils.castView(Utils.findRequiredView(source, 2131362456, "field 'merchantLayout'"), 2131362456, "field 'merchantLayout'", LongContentLayout.class);
        target.typeLayout = Utils.castView(Utils.findRequiredView(source, 2131362965, "field 'typeLayout'"), 2131362965, "field 'typeLayout'", FrameLayout.class);
        target.corpPayLayout = Utils.castView(Utils.findRequiredView(source, 2131362101, "field 'corpPayLayout'"), 2131362101, "field 'corpPayLayout'", FrameLayout.class);
        target.userPayLayout = Utils.castView(Utils.findRequiredView(source, 2131362985, "field 'userPayLayout'"), 2131362985, "field 'userPayLayout'", FrameLayout.class);
        target.corpLayout = Utils.castView(Utils.findRequiredView(source, 2131362092, "field 'corpLayout'"), 2131362092, "field 'corpLayout'", LongContentLayout.class);
        TraceLogger.record(startMs, "com.lorrara.android.payment.OldInStoreConsumeDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startMs = System.currentTimeMillis();
        OldInStoreConsumeDetailFragment target = this.target;
        // A second unbind records its trace and then throws IllegalStateException, so each binding
        // must be unbound exactly once.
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
