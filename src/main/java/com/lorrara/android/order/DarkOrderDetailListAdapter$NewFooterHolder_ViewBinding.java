/*
 * Attaches the seven view fields of DarkOrderDetailListAdapter.NewFooterHolder to views found
 * under a footer row's root view, and later clears them. The constructor looks up each id with
 * ButterKnife's Utils.findRequiredView, which throws IllegalStateException naming the field when
 * the id is absent. Utils.castView then checks the type of the TextView fields and of the
 * OrderNewPayTotalDetailLayout field. unbind works once per instance: it nulls target first, so a
 * second call finds null and throws. Both methods hand their start time and a fixed method name to
 * TraceLogger.
 */
package com.lorrara.android.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;
import com.lorrara.android.common.views.OrderNewPayTotalDetailLayout;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class DarkOrderDetailListAdapter$NewFooterHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this instance filled; it is set in the constructor and cleared only by
     * unbind.
     */
    public DarkOrderDetailListAdapter.NewFooterHolder target;

    public DarkOrderDetailListAdapter$NewFooterHolder_ViewBinding(DarkOrderDetailListAdapter.NewFooterHolder newFooterHolder, View view) {
        long startTime = System.currentTimeMillis();
        this.target = newFooterHolder;
        // The layout and divider fields stay plain Views because the adapter only toggles their
        // visibility. The price fields are cast because the adapter calls setText on them.
        newFooterHolder.orderPriceLayout = Utils.findRequiredView(view, R.id.order_price_layout, "field 'orderPriceLayout'");
        newFooterHolder.discountLayout = Utils.findRequiredView(view, R.id.discount_group, "field 'discountLayout'");
        newFooterHolder.discountDividerView = Utils.findRequiredView(view, R.id.discount_dividerView, "field 'discountDividerView'");
        newFooterHolder.orderPriceView = Utils.castView(Utils.findRequiredView(view, R.id.order_price, "field 'orderPriceView'"), R.id.order_price, "field 'orderPriceView'", TextView.class);
        newFooterHolder.discountPriceLabelView = Utils.castView(Utils.findRequiredView(view, R.id.discount, "field 'discountPriceLabelView'"), R.id.discount, "field 'discountPriceLabelView'", TextView.class);
        newFooterHolder.discountPriceView = Utils.castView(Utils.findRequiredView(view, R.id.discount_price, "field 'discountPriceView'"), R.id.discount_price, "field 'discountPriceView'", TextView.class);
        newFooterHolder.totalAndDetailView = Utils.castView(Utils.findRequiredView(view, R.id.totalAndDetailView, "field 'totalAndDetailView'"), R.id.totalAndDetailView, "field 'totalAndDetailView'", OrderNewPayTotalDetailLayout.class);
        TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$NewFooterHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DarkOrderDetailListAdapter.NewFooterHolder newFooterHolder = target;
        if (newFooterHolder == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace is logged before the throw, so a failed repeat unbind is still timed.
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$NewFooterHolder_ViewBinding.unbind");
            throw exception;
        } else {
            // Clearing target before the fields is what makes any later unbind call fail fast.
            target = null;
            newFooterHolder.orderPriceLayout = null;
            newFooterHolder.discountLayout = null;
            newFooterHolder.discountDividerView = null;
            newFooterHolder.orderPriceView = null;
            newFooterHolder.discountPriceLabelView = null;
            newFooterHolder.discountPriceView = null;
            newFooterHolder.totalAndDetailView = null;
            TraceLogger.logTrace(startTime, "com.lorrara.android.order.DarkOrderDetailListAdapter$NewFooterHolder_ViewBinding.unbind");
        }
    }
}
