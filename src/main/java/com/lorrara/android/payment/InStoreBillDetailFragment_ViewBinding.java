/*
 * Connects InStoreBillDetailFragment's view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each required view by id, assigns it to the target's public
 * fields, attaches a debounced click listener that calls go2OrderPage and resolves the refund
 * colour. unbind nulls the view fields, detaches that listener and forgets the target, so a second
 * call throws. The int refundColor is left as it is.
 */
package com.lorrara.android.payment;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.TextView;

import shared.perf.method.timing.PerfTracer;
import shared.trace.outline.timing.Tracer;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.BillPayLayout;
import com.lorrara.android.common.views.LongContentLayout;
import com.lorrara.android.common.views.PayItemView;

public class InStoreBillDetailFragment_ViewBinding implements Unbinder {
    public InStoreBillDetailFragment target;
    /**
     * The same view stored as goOrderPageView; it is kept here so unbind can remove the listener
     * after the target's field is cleared.
     */
    public View goOrderPageClickView;

    public InStoreBillDetailFragment_ViewBinding(final InStoreBillDetailFragment target, View source) {
        long jStartTime1 = System.currentTimeMillis();
        this.target = target;
        // Each required lookup fails with an exception naming the described field if the id is
        // absent from source, rather than leaving the field null.
        target.restaurantView = Utils.findRequiredViewAsType(source, R.id.restaurant_view,"field 'restaurantView'", LongContentLayout.class);
        target.containerView = Utils.findRequiredView(source, R.id.container_view,"field 'containerView'");
        target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title,"field 'orderTitle'", TextView.class);
        target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.total_price_view,"field 'totalPriceView'", TextView.class);
        target.corpLayout = Utils.findRequiredViewAsType(source, R.id.corpLayout,"field 'corpLayout'", BillPayLayout.class);
        target.personalLayout = Utils.findRequiredViewAsType(source, R.id.personalLayout,"field 'personalLayout'", BillPayLayout.class);
        target.mergeUserPayView = Utils.findRequiredViewAsType(source, R.id.mergeUserPayView,"field 'mergeUserPayView'", PayItemView.class);
        target.timeTitleView = Utils.findRequiredViewAsType(source, R.id.time_title_view,"field 'timeTitleView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view,"field 'timeView'", TextView.class);
        // The description names both the field and the click method, because this one view serves
        // both; the description is used in the failure message.
        View view = Utils.findRequiredView(source, R.id.go_order_page_view,"field 'goOrderPageView' and method 'go2OrderPage'");
        target.goOrderPageView = Utils.castView(view, R.id.go_order_page_view,"field 'goOrderPageView'", TextView.class);
        goOrderPageClickView = view;
        // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
        // posts one order page event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                long jStartTime = System.currentTimeMillis();
                Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment_ViewBinding$1.<init>");
            }

            @Override public void doClick(View p0) {
                long jStartTime = System.currentTimeMillis();
                target.go2OrderPage();
                PerfTracer.record("com.lorrara.android.payment.InStoreBillDetailFragment_ViewBinding$1.doClick", System.currentTimeMillis() - jStartTime);
            }
        });
        target.remarkView = Utils.findRequiredViewAsType(source, R.id.remark_view,"field 'remarkView'", TextView.class);
        target.remarkLayout = Utils.findRequiredView(source, R.id.remark_layout,"field 'remarkLayout'");
        // The colour is read once from the source view's context at bind time.
        target.refundColor = ContextCompat.getColor(source.getContext(), R.color.dangerous_action_color);
        Tracer.trace(jStartTime1, "com.lorrara.android.payment.InStoreBillDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long jStartTime = System.currentTimeMillis();
        InStoreBillDetailFragment target = this.target;
        // A repeated unbind throws "Bindings already cleared."; the trace is still recorded before
        // the throw.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        // Cleared before the fields, so any later call reaches the check above.
        this.target = null;

        target.restaurantView = null;
        target.containerView = null;
        target.orderTitle = null;
        target.totalPriceView = null;
        target.corpLayout = null;
        target.personalLayout = null;
        target.mergeUserPayView = null;
        target.timeTitleView = null;
        target.timeView = null;
        target.goOrderPageView = null;
        target.remarkView = null;
        target.remarkLayout = null;

        // The anonymous listener holds the fragment, so it is removed before the view reference is
        // dropped.
        goOrderPageClickView.setOnClickListener(null);
        goOrderPageClickView = null;
        Tracer.trace(jStartTime, "com.lorrara.android.payment.InStoreBillDetailFragment_ViewBinding.unbind");
    }
}
