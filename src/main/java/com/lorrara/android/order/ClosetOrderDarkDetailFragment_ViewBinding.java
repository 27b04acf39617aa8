/*
 * Extends the base dark order detail binding for the closet variant. The base constructor binds
 * all shared views first, then this one wires a debounced listener that calls openClosetPage on
 * the closet button. Its unbind detaches that listener and then runs the base unbind; a second
 * call throws before reaching the base.
 */
package com.lorrara.android.order;

import android.view.View;

import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.log.PerfLogger;
import perf.trace.PerfTracker;

public class ClosetOrderDarkDetailFragment_ViewBinding extends BaseDarkOrderDetailFragment_ViewBinding {
    public ClosetOrderDarkDetailFragment closetTarget;

    public View openClosetButtonView;

    public ClosetOrderDarkDetailFragment_ViewBinding(final ClosetOrderDarkDetailFragment closetOrderDarkDetailFragment, View view) {
        super(closetOrderDarkDetailFragment, view);
        long currentTimeMillis = System.currentTimeMillis();
        this.closetTarget = closetOrderDarkDetailFragment;
        // The parameter is reused for the closet button; the base binding has already assigned the
        // same id to the fragment's openClosetBtn field.
        view = Utils.findRequiredView(view, R.id.fragment_order_detail_dark_closet_btn, "method 'openClosetPage'");
        this.openClosetButtonView = view;
        view.setOnClickListener(new OpenClosetClickListener(this, closetOrderDarkDetailFragment));
        PerfLogger.log("com.lorrara.android.order.ClosetOrderDarkDetailFragment_ViewBinding.<init>", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.closetTarget == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.ClosetOrderDarkDetailFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        this.closetTarget = null;
        this.openClosetButtonView.setOnClickListener(null);
        this.openClosetButtonView = null;
        // Base cleanup runs last, after this binding's own state is cleared.
        super.unbind();
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.ClosetOrderDarkDetailFragment_ViewBinding.unbind");
    }
}
