/*
 * Loads and shows the detail of one delivery bill. newInstance puts a BillModel into the
 * arguments. enterPage reads it back, shows a loading state and requests the bill detail. On
 * success, setupViews fills the views bound by DeliveryBillDetailFragment_ViewBinding and then
 * reveals the content container. If the argument is missing or the request fails, the page backs
 * out; the loaded bill is later used by go2OrderPage to post an event carrying a
 * BillOrderDetailFragment.
 */
package com.lorrara.android.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrara.android.R;
import com.lorrara.android.common.views.BillPayLayout;
import com.lorrara.android.common.views.LongContentLayout;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.BillDetailModel;
import com.lorrara.android.common.beans.BillModel;
import app.model.TargetEvent;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.StringUtils;
import app.balance.BillApiRequest;
import app.balance.AccountScene;
import shared.perf.method.timing.PerfTracer;
import shared.trace.outline.timing.Tracer;
import app.ui5.BillUtils;

public class DeliveryBillDetailFragment extends BaseFragment {
    public LongContentLayout corpNameLayout;
    public View containerView;
    public TextView priceView;
    public TextView orderTitle;
    public View corpPayDivider;
    public BillPayLayout personalLayout;
    public BillPayLayout corpLayout;

    public TextView timeView;
    public TextView timeTitleView;
    public TextView goOrderPageView;
    public View remarkLayout;
    public TextView remarkView;
    /**
     * Set only in setupViews, so it stays null until the request succeeds; go2OrderPage passes it
     * on as it is.
     */
    public BillDetailModel bill;
    /**
     * The request argument read in enterPage; setupViews also reads its bill page, so setupViews
     * must run after enterPage has set this field.
     */
    public BillModel args;
    /**
     * Filled by the view binding from a color resource before the bill loads, and used only to
     * color refund amounts.
     */
    public int refundColor;

    public static DeliveryBillDetailFragment newInstance(BillModel args) {
        long startTime = System.currentTimeMillis();
        Bundle args1 = new Bundle();
        // The key must match the one enterPage reads the model back with.
        args1.putSerializable("BillModel", args);

        DeliveryBillDetailFragment fragment = new DeliveryBillDetailFragment();
        fragment.setArguments(args1);
        Tracer.recordSince(startTime, "com.lorrara.android.payment.DeliveryBillDetailFragment.newInstance");
        return fragment;
    }

    public DeliveryBillDetailFragment() {
        long startTime = System.currentTimeMillis();
        Tracer.recordSince(startTime, "com.lorrara.android.payment.DeliveryBillDetailFragment.<init>");
    }

    @Override
    public void enterPage() {
        long startTime = System.currentTimeMillis();
        setTitle(R.string.bill_detail);

        // getSerializable returns null when nothing was stored under the key, for example if the
        // fragment was made without newInstance; the page then closes itself instead of sending a
        // request.
        args = (BillModel) getArguments().getSerializable("BillModel");
        if (args == null) {
            getActivity().onBackPressed();
            PerfTracer.record("com.lorrara.android.payment.DeliveryBillDetailFragment.enterPage", System.currentTimeMillis() - startTime);
            return;
        }

        // The loading state is hidden in both onSuccess and onError, so every outcome of the
        // request clears it.
        showLoading();
        BillApiRequest.chargeConfirmdRequest(args)
                .subscribe(new SingleObserver<BillDetailModel>() {
                    {
                        long startTime1 = System.currentTimeMillis();
                        Tracer.recordSince(startTime1, "com.lorrara.android.payment.DeliveryBillDetailFragment$1.<init>");
                    }

                    @Override
                    public void onSuccess(BillDetailModel bill) {
                        long startTime1 = System.currentTimeMillis();
                        hideLoading();
                        setupViews(bill);
                        PerfTracer.record("com.lorrara.android.payment.DeliveryBillDetailFragment$1.onSuccess", System.currentTimeMillis() - startTime1);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        long startTime1 = System.currentTimeMillis();
                        // Adding the subscription to the fragment's disposables keeps it with the
                        // fragment's other subscriptions so it can be disposed together with them.
                        DeliveryBillDetailFragment.this.getDisposables().add(disposable);
                        PerfTracer.record("com.lorrara.android.payment.DeliveryBillDetailFragment$1.onSubscribe", System.currentTimeMillis() - startTime1);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        long startTime1 = System.currentTimeMillis();
                        LogUtils.logThrowable(throwable);
                        hideLoading();
                        // On failure the page leaves first and then shows the network-error toast;
                        // no views are filled.
                        getActivity().onBackPressed();
                        showToast(R.string.net_work_error);
                        PerfTracer.record("com.lorrara.android.payment.DeliveryBillDetailFragment$1.onError", System.currentTimeMillis() - startTime1);
                    }
                });

        PerfTracer.record("com.lorrara.android.payment.DeliveryBillDetailFragment.enterPage", System.currentTimeMillis() - startTime);
    }

    @Override
    public int getContentViewId() {
        long startTime = System.currentTimeMillis();
        Tracer.recordSince(startTime, "com.lorrara.android.payment.DeliveryBillDetailFragment.getContentViewId");
        return R.layout.fragment_delivery_bill_detail;
    }

    public final void setupViews(BillDetailModel bill) {
        long startTime = System.currentTimeMillis();
        this.bill = bill;

        String type = bill.getType();
        // The literal is compared first, so a null type counts as neither refund nor makeup.
        boolean isRefund = "refund".equals(type);
        boolean isMakeup = "makeup".equals(type);
        BillUtils.setStatusText(orderTitle, isRefund, isMakeup);
        timeView.setText(BillUtils.formatTime(bill.getCreateTime()));

        corpNameLayout.setContent(getString(R.string.belong_meal_plan), bill.getLabel());

        // When the price is shown, the large total and the subsidy block are used. Otherwise only
        // the user's share is shown at a smaller size, and the company block and its divider are
        // hidden. For example, a user change of 0 cents, or any negative value, shows the free
        // text instead of a price.
        if (bill.isShowPrice()) {
            if (isRefund) {
                // Refunds only change the text color; other types keep whatever color the view
                // already has.
                priceView.setTextColor(refundColor);
            }

            priceView.setTextSize(28);
            priceView.setText(StringUtils.formatPrice(bill.getTotalChangedInCent()));

            BillUtils.bindSubsidyChange(corpLayout, bill);
        } else {
            if (bill.getUserChangedInCent() > 0) {
                priceView.setText(StringUtils.formatPrice(bill.getUserChangedInCent()));
            } else {
                priceView.setText(R.string.free);
            }
            priceView.setTextSize(18);
            corpPayDivider.setVisibility(View.GONE);
            corpLayout.setVisibility(View.GONE);
        }

        // The configured user scene is compared against the bill page of the request argument, so
        // a null bill page gives false.
        boolean isUser = AccountScene.USER.equals(args.getBillPage());
        BillUtils.bindUserChange(personalLayout, bill, isUser);
        BillUtils.bindRemark(remarkLayout, remarkView, bill.getRemark());
        // shows the filled content view and records the elapsed time
        Tracer.setVisibilityAndRecord(containerView, 0, startTime, "com.lorrara.android.payment.DeliveryBillDetailFragment.setupViews");
    }

    public void go2OrderPage() {
        long startTime = System.currentTimeMillis();
        // Navigation is requested by posting an event with the new fragment and its simple class
        // name; this fragment does not switch screens itself.
        postEvent(new TargetEvent(BillOrderDetailFragment.newInstance(bill), BillOrderDetailFragment.class.getSimpleName(), 0));
        PerfTracer.record("com.lorrara.android.payment.DeliveryBillDetailFragment.go2OrderPage", System.currentTimeMillis() - startTime);
    }
}
