package com.lorrara.android.payment;

import android.view.View;

import app.ui5.BillUtils;

import com.lorrara.android.common.beans.ChargeModel;
import com.lorrara.android.common.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The deduction detail's answer: amount, type, time and remark are shown and the page's loading
 * ends; a failure leaves the page with the network error toast, as the charge pages do.
 */
public final class DeductDetailSubscriber implements SingleObserver<Object> {
    public final SubsidyDeductDetailFragment fragment;

    public DeductDetailSubscriber(SubsidyDeductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.getDisposables().add(d);
    }

    @Override
    public void onSuccess(Object value) {
        ChargeModel detail = (ChargeModel) value;
        fragment.hideLoading();
        if (fragment.isViewDestroyed()) return;
        fragment.amountView.setText(StringUtils.formatPrice(detail.getAmount()));
        fragment.typeView.setText(detail.getType());
        fragment.timeView.setText(BillUtils.formatDateTime(detail.getTimestamp()));
        BillUtils.bindRemark(fragment.remarkLayout, fragment.remarkView, detail.getRemark());
        fragment.containerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideLoading();
        if (fragment.getActivity() != null) fragment.getActivity().onBackPressed();
        fragment.showToast(2131820948);
    }
}
