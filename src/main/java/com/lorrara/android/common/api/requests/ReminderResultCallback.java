package com.lorrara.android.common.api.requests;

import io.reactivex.SingleEmitter;

/**
 * The reminder and calendar call sites' name for CheckBoxStatusCallback: the same hand-over of a
 * request's outcome to its Single.
 */
public final class ReminderResultCallback extends CheckBoxStatusCallback {
    public ReminderResultCallback(SingleEmitter emitter, int kind) {
        super(emitter, kind);
    }
}
