/*
 * Binds the delivery bill page's views into the fragment's public fields and wires the
 * go-order-page click, in ButterKnife's Unbinder style. The constructor looks up each view by id
 * from the inflated layout, fails fast if any is missing, and sets the refund color from
 * resources. unbind clears those fields and the listener so the fragment no longer holds the
 * views; each binding can be unbound once.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.BillPayLayout;
import com.lorrara.android.common.views.LongContentLayout;

import shared.trace.outline.timing.Tracer;

public class DeliveryBillDetailFragment_ViewBinding implements Unbinder {
    public DeliveryBillDetailFragment target;

    public View goOrderPageClickView;

    /**
     * Each findRequired call throws if its id is absent, and the typed calls also fail when the
     * view is not of the given class; the quoted text names the field for that error message.
     */
    public DeliveryBillDetailFragment_ViewBinding(final DeliveryBillDetailFragment target, View source) {
        long startTime = System.currentTimeMillis();
        this.target = target;
        target.corpNameLayout = Utils.findRequiredViewAsType(source, R.id.corp_name_layout, "field 'corpNameLayout'", LongContentLayout.class);
        target.containerView = Utils.findRequiredView(source, R.id.container_view, "field 'containerView'");
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
        target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
        target.corpPayDivider = Utils.findRequiredView(source, R.id.corp_pay_divider, "field 'corpPayDivider'");
        target.corpLayout = Utils.findRequiredViewAsType(source, R.id.corpLayout, "field 'corpLayout'", BillPayLayout.class);
        target.personalLayout = Utils.findRequiredViewAsType(source, R.id.personalLayout, "field 'personalLayout'", BillPayLayout.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
        target.timeTitleView = Utils.findRequiredViewAsType(source, R.id.time_title_view, "field 'timeTitleView'", TextView.class);
        // The go-order view is looked up once and used twice: it is cast to TextView for the
        // fragment's field and kept here as a plain View, so unbind can remove its listener after
        // the fragment's field is cleared.
        View goOrderPageView = Utils.findRequiredView(source, R.id.go_order_page_view, "field 'goOrderPageView' and method 'go2OrderPage'");
        target.goOrderPageView = Utils.castView(goOrderPageView, R.id.go_order_page_view, "field 'goOrderPageView'", TextView.class);
        goOrderPageClickView = goOrderPageView;
        goOrderPageView.setOnClickListener(new DeliveryGoOrderPageClickListener(this, target));
        target.remarkView = Utils.findRequiredViewAsType(source, R.id.remark_view, "field 'remarkView'", TextView.class);
        target.remarkLayout = Utils.findRequiredView(source, R.id.remark_layout, "field 'remarkLayout'");
        // The color is read from the view's context at bind time, so refundColor is ready before
        // setupViews runs.
        target.refundColor = ContextCompat.getColor(source.getContext(), R.color.dangerous_action_color);
        Tracer.recordSince(startTime, "com.lorrara.android.payment.DeliveryBillDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        DeliveryBillDetailFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran, and a second call
        // throws.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            Tracer.recordSince(startTime, "com.lorrara.android.payment.DeliveryBillDetailFragment_ViewBinding.unbind");
            throw exception;
        }
        this.target = null;

        // Clearing the view fields drops the fragment's references to the old view hierarchy;
        // refundColor is a primitive and keeps its value.
        target.corpNameLayout = null;
        target.containerView = null;
        target.priceView = null;
        target.orderTitle = null;
        target.corpPayDivider = null;
        target.corpLayout = null;
        target.personalLayout = null;
        target.timeView = null;
        target.timeTitleView = null;
        target.goOrderPageView = null;
        target.remarkView = null;
        target.remarkLayout = null;

        // The listener holds the fragment, so removing it stops the view from keeping the fragment
        // reachable.
        goOrderPageClickView.setOnClickListener(null);
        goOrderPageClickView = null;
        Tracer.recordSince(startTime, "com.lorrara.android.payment.DeliveryBillDetailFragment_ViewBinding.unbind");
    }
}
