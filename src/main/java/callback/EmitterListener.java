package callback;

import app.dispatch2.ApiCallback;
import app.dispatch2.ApiException;

import io.reactivex.MaybeEmitter;

/**
 * Hands a request task's outcome to the Maybe waiting for it: the parsed value to onSuccess, the
 * failure to onError (dropped once the Maybe is disposed). kind tells the call sites apart.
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
        emitter.onSuccess(obj);
    }

    @Override
    public void onError2(ApiException apiException) {
        emitter.tryOnError(apiException);
    }
}
