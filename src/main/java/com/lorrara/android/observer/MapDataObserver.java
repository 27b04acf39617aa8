package com.lorrara.android.observer;

import com.lorrara.android.common.beans.MapWrapper;
import com.lorrara.android.map.CardMapListFragment;

import java.util.Collections;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** The card maps' answer (a MapWrapper) for the map list page: its maps fill the list, a failure is shown. */
public final class MapDataObserver implements SingleObserver<Object> {
    public final CardMapListFragment fragment;

    public MapDataObserver(CardMapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.getDisposables().add(d);
    }

    @Override
    public void onSuccess(Object result) {
        fragment.stopWaiting();
        List maps = ((MapWrapper) result).getMaps();
        fragment.mapAdapter.setItems(maps == null ? Collections.emptyList() : maps);
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleException(e);
    }
}
