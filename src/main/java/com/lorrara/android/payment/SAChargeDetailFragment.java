package com.lorrara.android.payment;

import android.widget.TextView;

import butterknife.BindView;

import perf.trace.method.log.TraceLogger;
import modules.helper.common.base.util.BillUtils;
import perf.timing.method.report.TimingReporter;
import modules.app.main.base.model.Bill;
import modules.app.main.base.model.ChargeDetail;
import modules.app.main.base.model.ChargeInfo;
import modules.app.main.base.text.RichTextUtils;
import modules.app.main.base.network.api.ChargeApi;

import reactive.core.ResultObserver;
import reactive.core.disposable.Cancelable;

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
    public void setupSpecialViews(ChargeInfo chargeInfo) {
        long v = System.currentTimeMillis();
        TraceLogger.record(v, "com.lorrara.android.payment.SAChargeDetailFragment.setupSpecialViews");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.record(System.currentTimeMillis(), "com.lorrara.android.payment.SAChargeDetailFragment.getContentViewId");
        return 2131558557;
    }

    @Override
    public void loadChargeDetail(Bill bill) {
        long startMs = System.currentTimeMillis();
        showLoadingView();
        ChargeApi.INSTANCE.fetchChargeDetail(bill).subscribe(new ResultObserver() {
            {
                long startMs = System.currentTimeMillis();
                TraceLogger.record(startMs, "");
            }

            @Override
            public void onSubscribe(Cancelable d) {
                long startMs = System.currentTimeMillis();
                SAChargeDetailFragment.this.getSubscriptions().add(d);
                TimingReporter.report("", System.currentTimeMillis() - startMs);
            }

            @Override
            public void onSuccess(Object result) {
                long startMs = System.currentTimeMillis();
                ChargeDetail chargeDetail = (ChargeDetail) result;
                long innerStartMs = System.currentTimeMillis();
                SAChargeDetailFragment fragment = SAChargeDetailFragment.this;
                long setupStartMs = System.currentTimeMillis();
                fragment.amountView.setText(RichTextUtils.formatCent(chargeDetail.getAmountInCent()));
                if ("recharge".equals(chargeDetail.getType())) {
                    fragment.typeView.setText(chargeDetail.getSource());
                } else {
                    fragment.typeView.setText(chargeDetail.getLabel());
                }
                BaseChargeDetailFragment.CommonViewHolder holder = fragment.commonViewHolder;
                if (holder != null) {
                    holder.timeView.setText(BillUtils.formatDateTime(chargeDetail.getCreateTime()));
                    fragment.commonViewHolder.validPeriodView.setText(2131820585);
                    fragment.commonViewHolder.setRemark(chargeDetail.getRemark());
                    fragment.commonViewHolder.containerView.setVisibility(0);
                }
                TraceLogger.record(setupStartMs, "com.lorrara.android.payment.SAChargeDetailFragment.setupViews");
                SAChargeDetailFragment.this.hideLoadingView();
                TimingReporter.report("", System.currentTimeMillis() - innerStartMs);
                TimingReporter.report("", System.currentTimeMillis() - startMs);
            }

            @Override
            public void onError(Throwable t) {
                long startMs = System.currentTimeMillis();
                SAChargeDetailFragment.this.showErrorViews();
                TimingReporter.report("", System.currentTimeMillis() - startMs);
            }
        });
        TimingReporter.report("", System.currentTimeMillis() - startMs);
    }
}
