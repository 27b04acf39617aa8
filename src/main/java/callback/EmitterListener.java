package callback;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;
import app.dispatch2.ResponseErrorException;

import com.lorrara.android.common.api.requests.CheckBoxStatusCallback;

import io.reactivex.MaybeEmitter;

/**
 * Hands a request task's outcome to the Maybe waiting for it: the data of the parsed response to
 * onSuccess (a resultCode other than OK fails with a ResponseErrorException), the failure to
 * onError (dropped once the Maybe is disposed). kind tells the call sites apart.
 */
public final class EmitterListener implements ApiCallback {
    public final MaybeEmitter emitter;
    public final int kind;

    public EmitterListener(MaybeEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object obj) {
        try {
            emitter.onSuccess(CheckBoxStatusCallback.dataOf(obj));
        } catch (ResponseErrorException e) {
            emitter.tryOnError(e);
        }
    }

    @Override
    public void onError2(ApiException apiException) {
        emitter.tryOnError(apiException);
    }
}
