package com.lorrara.android.setting;

import com.lorrara.android.common.beans.ClosetCode;
import com.lorrara.android.common.utils.LogUtils;

import app.util3.DisplayUtils;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** The settings page's closet code answer: the closet row shows when the code is to be shown. */
public final class ClosetCodeObserver implements SingleObserver<Object> {
    public final SettingsFragment fragment;

    public ClosetCodeObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.getCompositeDisposable().add(d);
    }

    @Override
    public void onSuccess(Object value) {
        DisplayUtils.setVisible(((ClosetCode) value).isNeedShowClosetCode(), fragment.closetView);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logThrowable(e);
    }
}
