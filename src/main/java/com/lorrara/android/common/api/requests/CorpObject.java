package com.lorrara.android.common.api.requests;

import android.os.AsyncTask;

import app.dispatch2.ApiCallback;

/** The corp of a namespace (/corps/show, cached), as the order detail page asks for it. */
public final class CorpObject {
    private CorpObject() {
    }

    /** Starts the request; the answer (a Corp) goes to callback. */
    public static LorraraRequest getCorp(String namespace, ApiCallback callback) {
        LorraraRequest request = new LorraraRequest(12, false);
        request.setCacheEnabled(true);
        request.listener = callback;
        request.setCacheMode(2);
        request.addParam("namespace", namespace);
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/corps/show");
        return request;
    }
}
