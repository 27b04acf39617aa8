package com.lorrara.android.common.api.requests;

import io.reactivex.SingleEmitter;

/**
 * The closet page's name for CheckBoxStatusCallback: the open-box request's data to its Single, a
 * refused opening as the ResponseErrorException whose message the page shows.
 */
public final class OpenClosetBoxCallback extends CheckBoxStatusCallback {
    public OpenClosetBoxCallback(SingleEmitter emitter, int kind) {
        super(emitter, kind);
    }
}
