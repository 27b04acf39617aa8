/*
 * Supplies the fragment_delivery_bill_meal_point_detail layout and the charge_detail page title.
 * It declares nine views that DeliveryBillMealPointDetailFragment_ViewBinding fills by id from
 * that layout: label, count, time title, time, company name, order-page link, remark, remark
 * layout and container. The fields stay null outside the period between binding and unbind.
 */
package com.lorrara.android.payment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrara.android.R;
import com.lorrara.android.common.views.LongContentLayout;

import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.BaseFragment;

public class DeliveryBillMealPointDetailFragment extends BaseFragment {
    @BindView(R.id.container)
    public LinearLayout containerView;
    @BindView(R.id.count)
    public TextView countView;
    @BindView(R.id.corp_name)
    public LongContentLayout corpNameView;
    @BindView(R.id.go_order_page)
    public TextView goOrderPageView;
    @BindView(R.id.meal_point_label)
    public TextView labelView;
    @BindView(R.id.remark_layout)
    public LinearLayout remarkLayout;
    @BindView(R.id.remark)
    public TextView remarkView;
    @BindView(R.id.time_title)
    public TextView timeTitleView;
    @BindView(R.id.time)
    public TextView timeView;

    public DeliveryBillMealPointDetailFragment() {
        long timingSessionId = System.currentTimeMillis();
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.DeliveryBillMealPointDetailFragment.<init>");
    }
    
    /**
     * Sets the title every time the page is entered, rather than once at creation.
     */
    @Override
    public void enterPage() {
        long timingSessionId = System.currentTimeMillis();
        this.setPageTitle(R.string.charge_detail);
        TimingReporter.report("com.lorrara.android.payment.DeliveryBillMealPointDetailFragment.enterPage", System.currentTimeMillis() - timingSessionId);
    }
    
    @Override
    public int getContentViewId() {
        long timingSessionId = System.currentTimeMillis();
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.DeliveryBillMealPointDetailFragment.getContentViewId");
        return R.layout.fragment_delivery_bill_meal_point_detail;
    }
}
