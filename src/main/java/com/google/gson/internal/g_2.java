package com.google.gson.internal;

import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.utils.OnTaskReadyListener;

/**
 * The app's role of an R8-merged one-value class whose other role is a Gson object constructor
 * (Gson carries it): it sends the device id with the order-reminder list request.
 */
public final class g_2 implements OnTaskReadyListener {
    public final String deviceUniqueId;

    public g_2(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        task.putStringParam("deviceUniqueId", deviceUniqueId);
    }
}
