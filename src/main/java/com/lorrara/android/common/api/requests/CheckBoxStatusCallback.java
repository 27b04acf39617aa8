package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;
import app.dispatch2.ResponseErrorException;

import com.lorrara.android.common.beans.NewBaseResponse;

import io.reactivex.SingleEmitter;

/**
 * Hands a request task's outcome to the Single waiting for it: the parsed value to onSuccess,
 * the failure to onError (dropped once the Single is disposed). kind tells the call sites apart;
 * kind 2 (createSuffixFlow) hands a NewBaseResponse on whole, every other kind hands on its data,
 * or fails with a ResponseErrorException when its resultCode isn't OK.
 */
public class CheckBoxStatusCallback implements ApiCallback {
    public final SingleEmitter emitter;
    public final int kind;

    public CheckBoxStatusCallback(SingleEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    /** The data of an OK NewBaseResponse; any other value as it is. */
    public static Object dataOf(Object obj) throws ResponseErrorException {
        if (!(obj instanceof NewBaseResponse)) {
            return obj;
        }
        NewBaseResponse response = (NewBaseResponse) obj;
        if (!NewBaseResponse.SUCCESS_CODE.equals(response.getResultCode())) {
            throw new ResponseErrorException(response);
        }
        return response.getData();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object obj) {
        try {
            emitter.onSuccess(kind == 2 ? obj : dataOf(obj));
        } catch (ResponseErrorException e) {
            emitter.tryOnError(e);
        }
    }

    @Override
    public void onError2(ApiException apiException) {
        emitter.tryOnError(apiException);
    }
}
