/*
 * Fills four view fields of OrderDetailActivity from a root view and later clears them. Each
 * lookup goes through Butter Knife's findRequiredView, and the three typed fields also go through
 * castView. A missing id or a view of the wrong class therefore fails here with an
 * IllegalStateException that names the field. No listeners are installed, so unbind() only nulls
 * the fields and target, and a repeated call throws.
 */
package com.lorrara.android.order;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.lorrara.android.common.views.ZBackLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;


import perf.trace.method.log.TraceLogger;
import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind().
     */
    public OrderDetailActivity target;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity orderDetailActivity, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = orderDetailActivity;
        // disableAllView is kept as a plain View, so it skips castView.
        orderDetailActivity.disableAllView = Utils.findRequiredView(view, 2131362159, "field 'disableAllView'");
        orderDetailActivity.contentFragmentContainer = Utils.castView(Utils.findRequiredView(view, 2131362078, "field 'contentFragmentContainer'"), 2131362078, "field 'contentFragmentContainer'", ZBackLayout.class);
        orderDetailActivity.slidingUpPanelLayout = Utils.castView(Utils.findRequiredView(view, 2131362793, "field 'slidingUpPanelLayout'"), 2131362793, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        orderDetailActivity.containerLayout = Utils.castView(Utils.findRequiredView(view, 2131362872, "field 'containerLayout'"), 2131362872, "field 'containerLayout'", FrameLayout.class);
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.OrderDetailActivity_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        OrderDetailActivity orderDetailActivity = this.target;
        if (orderDetailActivity != null) {
            // Nulling target first makes a second unbind() fail instead of repeating the clearing.
            this.target = null;
            orderDetailActivity.disableAllView = null;
            orderDetailActivity.contentFragmentContainer = null;
            orderDetailActivity.slidingUpPanelLayout = null;
            orderDetailActivity.containerLayout = null;
            TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.OrderDetailActivity_ViewBinding.unbind");
            return;
        }
        // The trace is recorded before the exception leaves, so failing calls are timed as well.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.trace(currentTimeMillis, "com.lorrara.android.order.OrderDetailActivity_ViewBinding.unbind");
        throw illegalStateException;
    }
}
