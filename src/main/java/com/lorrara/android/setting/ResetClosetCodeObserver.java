package com.lorrara.android.setting;

import android.view.View;

import com.lorrara.android.common.beans.ClosetCode;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** The closet code reset (the page's menu): the new code is shown as a load shows it; a failure ends the loading with its error. */
public final class ResetClosetCodeObserver implements SingleObserver<Object> {
    public final ClosetSettingsFragment fragment;

    public ResetClosetCodeObserver(ClosetSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.getDisposables().add(d);
    }

    @Override
    public void onSuccess(Object value) {
        ClosetCode code = (ClosetCode) value;
        fragment.hideNetworkErrorView();
        fragment.closet = code;
        fragment.closetCodeView.setText(code.getCode());
        fragment.contentView.setVisibility(View.VISIBLE);
        fragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        fragment.hideLoading();
        fragment.showError(e);
    }
}
