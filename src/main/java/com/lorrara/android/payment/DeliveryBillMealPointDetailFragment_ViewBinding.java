/*
 * Connects DeliveryBillMealPointDetailFragment to its layout. The constructor finds each of the
 * nine required views by id, casts it to the field's declared type and assigns it. unbind later
 * clears all nine fields and drops the fragment reference. Binding happens once on a freshly
 * inflated view, and unbind may run only once per binding: a second call finds the target already
 * null and throws. corpNameView is cast to LongContentLayout, so the layout's corp_name element
 * has to be that type.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.LongContentLayout;

import perf.trace.method.log.TraceLogger;

public class DeliveryBillMealPointDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can reach the fragment; null marks the binding as released.
     */
    public DeliveryBillMealPointDetailFragment target;
    
    /**
     * Each lookup passes the field's description, so a missing id or a mismatched view type fails
     * with a message naming the field, for example "field 'countView'".
     */
    public DeliveryBillMealPointDetailFragment_ViewBinding(final DeliveryBillMealPointDetailFragment target, final View view) {
        long timingSessionId = System.currentTimeMillis();
        this.target = target;
        target.labelView = Utils.castView(Utils.findRequiredView(view, R.id.meal_point_label, "field 'labelView'"), R.id.meal_point_label, "field 'labelView'", TextView.class);
        target.countView = Utils.castView(Utils.findRequiredView(view, R.id.count, "field 'countView'"), R.id.count, "field 'countView'", TextView.class);
        target.timeTitleView = Utils.castView(Utils.findRequiredView(view, R.id.time_title, "field 'timeTitleView'"), R.id.time_title, "field 'timeTitleView'", TextView.class);
        target.timeView = Utils.castView(Utils.findRequiredView(view, R.id.time, "field 'timeView'"), R.id.time, "field 'timeView'", TextView.class);
        target.corpNameView = Utils.castView(Utils.findRequiredView(view, R.id.corp_name, "field 'corpNameView'"), R.id.corp_name, "field 'corpNameView'", LongContentLayout.class);
        target.goOrderPageView = Utils.castView(Utils.findRequiredView(view, R.id.go_order_page, "field 'goOrderPageView'"), R.id.go_order_page, "field 'goOrderPageView'", TextView.class);
        target.remarkView = Utils.castView(Utils.findRequiredView(view, R.id.remark, "field 'remarkView'"), R.id.remark, "field 'remarkView'", TextView.class);
        target.remarkLayout = Utils.castView(Utils.findRequiredView(view, R.id.remark_layout, "field 'remarkLayout'"), R.id.remark_layout, "field 'remarkLayout'", LinearLayout.class);
        target.containerView = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'containerView'"), R.id.container, "field 'containerView'", LinearLayout.class);
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.DeliveryBillMealPointDetailFragment_ViewBinding.<init>");
    }
    
    @Override
    public void unbind() {
        long timingSessionId = System.currentTimeMillis();
        final DeliveryBillMealPointDetailFragment target = this.target;
        // Guards against a double release; the trace entry is logged before the exception is
        // thrown.
        if (target == null) {
            final IllegalStateException ex = new IllegalStateException("Bindings already cleared.");
            TraceLogger.log(timingSessionId, "com.lorrara.android.payment.DeliveryBillMealPointDetailFragment_ViewBinding.unbind");
            throw ex;
        }
        // Reset first, so any later unbind hits the guard above, even though the fields are
        // cleared afterwards.
        this.target = null;
        // After this point the fragment's view fields are null, so fragment code that touches them
        // must run only while bound.
        target.labelView = null;
        target.countView = null;
        target.timeTitleView = null;
        target.timeView = null;
        target.corpNameView = null;
        target.goOrderPageView = null;
        target.remarkView = null;
        target.remarkLayout = null;
        target.containerView = null;
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.DeliveryBillMealPointDetailFragment_ViewBinding.unbind");
    }
}
