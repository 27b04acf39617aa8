package com.lorrara.android.common.api.requests;

import io.reactivex.SingleEmitter;

/**
 * The card call sites' name for CheckBoxStatusCallback: the same hand-over of a request's outcome
 * to its Single.
 */
public final class ObserverListener extends CheckBoxStatusCallback {
    public ObserverListener(SingleEmitter emitter, int kind) {
        super(emitter, kind);
    }
}
