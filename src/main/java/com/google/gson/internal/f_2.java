package com.google.gson.internal;

import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.utils.OnTaskReadyListener;

/**
 * The app's role of an R8-merged (value, kind) class whose kinds 0 and 1 are Gson's own object
 * constructors (Gson carries those): kind 2 sends the device id with the card-reminder request.
 */
public final class f_2 implements OnTaskReadyListener {
    public final String value;
    public final int kind;

    public f_2(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        task.putStringParam("deviceUniqueId", value);
    }
}
