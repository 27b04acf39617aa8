/*
 * Base screen for a bill's charge detail. On entering, it sets the title and reads the BillModel
 * stored under "Bill" in the arguments. It then requests the detail from an endpoint chosen by the
 * bill's AccountScene. On success, bindChargeDetail fills subclass fields, then bindCommonViews
 * fills the shared time, period and remark views and hides loading. On failure, it hides loading,
 * goes back and shows a toast.
 */
package com.lorrara.android.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;

import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.BillModel;
import com.lorrara.android.common.beans.ChargeModel;
import app.balance.AccountScene;
import app.balance.BillDetailRequestParams;
import app.balance.BillApiRequest;
import app.util3.DisplayUtils;
import perf.timing.method.report.TimingReporter;
import app.ui5.BillUtils;
import perf.trace.method.log.TraceLogger;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseChargeDetailFragment extends BaseFragment {
    /**
     * Null until onViewCreated; bindCommonViews skips the view updates while it is null but still
     * hides loading.
     */
    public CommonViewHolder commonViewHolder;

    public static class CommonViewHolder {
        @BindView(R.id.common_info_layout)
        public View containerView;
        @BindView(R.id.remark_layout)
        public View remarkLayout;
        @BindView(R.id.remark_view)
        public TextView remarkView;
        @BindView(R.id.time_view)
        public TextView timeView;
        @BindView(R.id.valid_period_view)
        public TextView validPeriodView;

        public CommonViewHolder(View view) {
            long t1 = System.currentTimeMillis();
            ButterKnife.bind(this, view);
            TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment$CommonViewHolder.<init>", System.currentTimeMillis() - t1);
        }

        /** bindRemark under the special-account page's name. */
        public void setRemark(String remark) {
            bindRemark(remark);
        }

        public void bindRemark(String remark) {
            long t1 = System.currentTimeMillis();
            // XOR with true negates isEmpty, so hasRemark is true only for a non-null remark of
            // nonzero length; otherwise the row is hidden.
            boolean hasRemark = TextUtils.isEmpty(remark) ^ true;
            DisplayUtils.setVisible(hasRemark, remarkLayout);
            if (hasRemark) {
                // Short remarks are centered
                if (remarkView.getPaint().measureText(remark) < remarkView.getWidth()) {
                    remarkView.setGravity(17);
                }
                remarkView.setText(remark);
            }
            TraceLogger.logElapsed(t1, "com.lorrara.android.payment.BaseChargeDetailFragment$CommonViewHolder.setupRemarkView");
        }
    }

    public BaseChargeDetailFragment() {
        long t1 = System.currentTimeMillis();
        TraceLogger.logElapsed(t1, "com.lorrara.android.payment.BaseChargeDetailFragment.<init>");
    }

    public void bindCommonViews(ChargeModel chargeDetail) {
        long t1 = System.currentTimeMillis();
        CommonViewHolder commonViewHolder = this.commonViewHolder;
        if (commonViewHolder != null) {
            long t2 = System.currentTimeMillis();
            // The timestamp is formatted by BillUtils, while the period is shown as the raw string
            // from the model.
            commonViewHolder.timeView.setText(BillUtils.formatTime(chargeDetail.getTimestamp()));
            commonViewHolder.validPeriodView.setText(chargeDetail.getPeriod());
            commonViewHolder.bindRemark(chargeDetail.getRemark());
            TraceLogger.setVisibilityAndLogElapsed(commonViewHolder.containerView, 0, t2, "com.lorrara.android.payment.BaseChargeDetailFragment$CommonViewHolder.setupCommonViews");
        }
        // Runs even when the holder is null, so the loading indicator shown by loadChargeDetail is
        // cleared on every success.
        hideLoading();
        TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment.setupCommonViews", System.currentTimeMillis() - t1);
    }

    @Override
    public void enterPage() {
        long t1 = System.currentTimeMillis();
        long t3 = System.currentTimeMillis();
        int i = 2131820601;
        TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment.getTitle", System.currentTimeMillis() - t3);
        setPageTitle(i);
        // The arguments must hold a serializable BillModel under "Bill"; loadChargeDetail
        // dereferences it at once.
        getChargeDetail((BillModel) getArguments().getSerializable("Bill"));
        TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment.enterPage", System.currentTimeMillis() - t1);
    }

    /**
     * Called from onSuccess before bindCommonViews, so subclass fields are filled before the
     * shared views and before loading is hidden.
     */
    public void bindChargeDetail(ChargeModel chargeDetail) { setupSpecialViews(chargeDetail); }

    /** bindChargeDetail under the name the subsidy and personal pages give it: their own fields. */
    public void setupSpecialViews(ChargeModel chargeDetail) {
    }

    /** Loads the bill's detail; the subsidy page answers non-legacy bills from the bill itself. */
    public void getChargeDetail(BillModel bill) {
        loadChargeDetail(bill);
    }

    public void loadChargeDetail(BillModel bill) {
        long t1 = System.currentTimeMillis();
        // Loading is shown before the request; success hides it through bindCommonViews and
        // failure through showErrorViews.
        showLoading();
        int i = BillApiRequest.defaultFlag;
        long t3 = System.currentTimeMillis();
        AccountScene billPage = bill.getBillPage();
        long t4 = System.currentTimeMillis();
        // Picks the detail endpoint for the bill page
        int ordinal = billPage.ordinal() + 1; // the when-mapping's case number: USER 1, SUBSIDY 2, MEAL_POINT 3
        String url;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    url = null;
                    TraceLogger.logElapsed(t4, "com.lorrara.android.payment.PaymentObject.getChargeDetailUrl");
                } else {
                    TraceLogger.logElapsed(t4, "com.lorrara.android.payment.PaymentObject.getChargeDetailUrl");
                    url = "/payment/mealPointRechargeDetail";
                }
            } else {
                TraceLogger.logElapsed(t4, "com.lorrara.android.payment.PaymentObject.getChargeDetailUrl");
                url = "/payment/subsidyRechargeDetail";
            }
        } else {
            TraceLogger.logElapsed(t4, "com.lorrara.android.payment.PaymentObject.getChargeDetailUrl");
            url = "/payment/userRechargeDetail";
        }
        Single request = PaymentObject.getChargeDetail(url, new BillDetailRequestParams(bill, 3));
        TimingReporter.report("com.lorrara.android.payment.PaymentObject.getChargeDetail", System.currentTimeMillis() - t3);
        // The observer is raw, so onSuccess receives an Object and casts it to ChargeModel; any
        // other payload type throws ClassCastException there.
        request.subscribe(new SingleObserver() {
            {
                long t1 = System.currentTimeMillis();
                TraceLogger.logElapsed(t1, "com.lorrara.android.payment.BaseChargeDetailFragment$1.<init>");
            }

            @Override
            public void onSuccess(Object o) {
                long t1 = System.currentTimeMillis();
                ChargeModel detail = (ChargeModel) o;
                long t2 = System.currentTimeMillis();
                // The subclass hook runs first; loading is hidden only in bindCommonViews, so it
                // stays visible if the hook throws.
                bindChargeDetail(detail);
                bindCommonViews(detail);
                TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment$1.onSuccess", System.currentTimeMillis() - t2);
                TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment$1.onSuccess", System.currentTimeMillis() - t1);
            }

            @Override
            public void onError(Throwable e) {
                long t1 = System.currentTimeMillis();
                showErrorViews();
                TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment$1.onError", System.currentTimeMillis() - t1);
            }

            @Override
            public void onSubscribe(Disposable t) {
                long t1 = System.currentTimeMillis();
                // Registers the request's Disposable with the fragment's subscription container,
                // alongside its other subscriptions.
                getSubscriptions().add(t);
                TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment$1.onSubscribe", System.currentTimeMillis() - t1);
            }
        });
        TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment.getChargeDetail", System.currentTimeMillis() - t1);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        long t1 = System.currentTimeMillis();
        super.onViewCreated(view, bundle);
        // The holder binds from the fragment's root view, so all five shared ids must appear in
        // every subclass layout.
        this.commonViewHolder = new CommonViewHolder(view);
        TraceLogger.logElapsed(t1, "com.lorrara.android.payment.BaseChargeDetailFragment.onViewCreated");
    }

    public void showErrorViews() {
        long t1 = System.currentTimeMillis();
        // Loading is hidden, then the page is left through the activity's back handling, then the
        // toast is shown; getActivity() must be non-null here or this throws.
        hideLoading();
        getActivity().onBackPressed();
        showToast(2131820948);
        TimingReporter.report("com.lorrara.android.payment.BaseChargeDetailFragment.setupErrorViews", System.currentTimeMillis() - t1);
    }

    /** showLoading and hideLoading under the special-account page's names. */
    public void showLoadingView() {
        showLoading();
    }

    public void hideLoadingView() {
        hideLoading();
    }
}
