/*
 * Receives the food map answer on the settings page and ties its subscription to the fragment's
 * composite disposable.
 */
package com.lorrara.android.setting;

import com.lorrara.android.common.beans.MapWrapper;
import com.lorrara.android.common.utils.LogUtils;

import app.di.AccountSession;
import app.util3.DisplayUtils;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** The settings page's food map answer: stored in the session, and the food map row follows it. */
public final class CardMapObserver implements SingleObserver<Object> {
    public final SettingsFragment fragment;
    public final AccountSession session;

    public CardMapObserver(SettingsFragment fragment, AccountSession session) {
        this.fragment = fragment;
        this.session = session;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is kept in the fragment's composite disposable, where the page can
        // cancel it.
        fragment.getCompositeDisposable().add(d);
    }

    @Override
    public void onSuccess(Object value) {
        // The active flag is stored in the session first and then drives the food map row: true
        // shows the row, false hides it.
        boolean active = ((MapWrapper) value).isActive();
        session.setActiveMap(active);
        DisplayUtils.setVisible(active, fragment.foodMapView);
    }

    @Override
    public void onError(Throwable e) {
        // A failure is only logged, so the session and the row keep their earlier state.
        LogUtils.logThrowable(e);
    }
}
