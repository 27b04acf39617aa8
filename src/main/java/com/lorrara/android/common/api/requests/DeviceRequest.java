/*
 * Fills an ApiRequestTask in one of two shapes chosen by mode. Mode 0 is a device query; any other
 * value is a special-account amount.
 */
package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.utils.OnTaskReadyListener;

public final class DeviceRequest implements OnTaskReadyListener {
    public final int mode;
    public final String value;
    public final int number;

    public DeviceRequest(String value, int number, int mode) {
        this.mode = mode;
        this.value = value;
        this.number = number;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        switch (mode) {
            case 0:
                task.queryParams.put("type", "1");
                task.putStringParam("deviceUniqueId", value);
                // upperNotificationId is sent only when number is positive; 0 or a negative value
                // omits it.
                if (number > 0) {
                    task.putParam(number, "upperNotificationId");
                    break;
                }
                break;
            default:
                // Other modes mark the task as retry and send number as amountInCent alongside the
                // account id.
                task.isRetry = true;
                task.queryParams.put("specialAccountId", value);
                task.putParam(number, "amountInCent");
                break;
        }
    }
}
