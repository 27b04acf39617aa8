/*
 * Shows the detail of one special-account charge, fetched from the network rather than passed in.
 * loadChargeDetail shows a loading view, subscribes to ChargeApi's single result for the given
 * bill and registers the subscription with the fragment. On success it fills the amount and type
 * views plus the shared rows in the base class's commonViewHolder; on failure it switches to the
 * error views.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;
import perf.timing.method.report.TimingReporter;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.SpecialAccountBillDetail;
import com.lorrara.android.common.beans.ChargeModel;
import com.lorrara.android.common.utils.RichTextUtils;
import modules.app.main.base.network.api.ChargeApi;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SAChargeDetailFragment extends BaseChargeDetailFragment {
    public static final int DEFAULT_VALUE = 0;
    @BindView(2131361902)
    public TextView amountView;
    @BindView(2131362966)
    public TextView typeView;

    public SAChargeDetailFragment() {
        long startMs = System.currentTimeMillis();
        TraceLogger.record(startMs, "com.lorrara.android.payment.SAChargeDetailFragment.<init>");
    }

    @Override
    public void setupSpecialViews(ChargeModel chargeInfo) {
        long v = System.currentTimeMillis();
        TraceLogger.record(v, "com.lorrara.android.payment.SAChargeDetailFragment.setupSpecialViews");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.record(System.currentTimeMillis(), "com.lorrara.android.payment.SAChargeDetailFragment.getContentViewId");
        return 2131558557;
    }

    @Override
    public void loadChargeDetail(BillModel bill) {
        long startMs = System.currentTimeMillis();
        showLoadingView();
        ChargeApi.INSTANCE.fetchChargeDetail(bill).subscribe(new SingleObserver() {
            {
                long startMs = System.currentTimeMillis();
                TraceLogger.record(startMs, "");
            }

            @Override
            public void onSubscribe(Disposable d) {
                long startMs = System.currentTimeMillis();
                // Adding the Disposable to getSubscriptions keeps a handle on the request
                // alongside the fragment's other subscriptions.
                SAChargeDetailFragment.this.getSubscriptions().add(d);
                TimingReporter.report("", System.currentTimeMillis() - startMs);
            }

            @Override
            public void onSuccess(Object result) {
                long startMs = System.currentTimeMillis();
                // The result arrives untyped and is cast to SpecialAccountBillDetail. Any other
                // type throws ClassCastException here, before any view changes.
                SpecialAccountBillDetail chargeDetail = (SpecialAccountBillDetail) result;
                long innerStartMs = System.currentTimeMillis();
                SAChargeDetailFragment fragment = SAChargeDetailFragment.this;
                long setupStartMs = System.currentTimeMillis();
                // The raw cent value goes straight to formatCent, with no division done here.
                fragment.amountView.setText(RichTextUtils.formatCent(chargeDetail.getAmountInCent()));
                // Only the exact type string recharge shows the source. Every other type,
                // including null, shows the label, and putting the constant first in equals keeps
                // a null type from throwing.
                if ("recharge".equals(chargeDetail.getType())) {
                    fragment.typeView.setText(chargeDetail.getSource());
                } else {
                    fragment.typeView.setText(chargeDetail.getLabel());
                }
                BaseChargeDetailFragment.CommonViewHolder holder = fragment.commonViewHolder;
                // When commonViewHolder is null, the time, validity text, remark and container are
                // skipped. The amount and type are still set, and the loading view is still
                // hidden.
                if (holder != null) {
                    holder.timeView.setText(BillUtils.formatDateTime(chargeDetail.getCreateTime()));
                    fragment.commonViewHolder.validPeriodView.setText(2131820585);
                    fragment.commonViewHolder.setRemark(chargeDetail.getRemark());
                    fragment.commonViewHolder.containerView.setVisibility(View.VISIBLE);
                }
                TraceLogger.record(setupStartMs, "com.lorrara.android.payment.SAChargeDetailFragment.setupViews");
                SAChargeDetailFragment.this.hideLoadingView();
                TimingReporter.report("", System.currentTimeMillis() - innerStartMs);
                TimingReporter.report("", System.currentTimeMillis() - startMs);
            }

            @Override
            public void onError(Throwable t) {
                long startMs = System.currentTimeMillis();
                // A failed fetch leaves the amount and type views unchanged and hands over to
                // showErrorViews.
                SAChargeDetailFragment.this.showErrorViews();
                TimingReporter.report("", System.currentTimeMillis() - startMs);
            }
        });
        TimingReporter.report("", System.currentTimeMillis() - startMs);
    }
}
