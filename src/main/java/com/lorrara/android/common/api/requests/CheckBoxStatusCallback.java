package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

import io.reactivex.SingleEmitter;

/**
 * Hands a request task's outcome to the Single waiting for it: the parsed value to onSuccess,
 * the failure to onError (dropped once the Single is disposed). kind tells the call sites apart;
 * each forwards the same way.
 */
public class CheckBoxStatusCallback implements ApiCallback {
    public final SingleEmitter emitter;
    public final int kind;

    public CheckBoxStatusCallback(SingleEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object obj) {
        emitter.onSuccess(obj);
    }

    @Override
    public void onError2(ApiException apiException) {
        emitter.tryOnError(apiException);
    }
}
