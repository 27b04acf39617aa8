/*
 * Fills an ApiRequestTask by mode. Mode 0 registers a device notification token, mode 1 sends a
 * trade token with an optional tpwId, and other modes send a special-account amount. The fields
 * are reused across modes with different meanings. The three-argument constructor always picks
 * mode 0, while the four-argument one takes mode explicitly.
 */
package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import androidx.collection.ArrayMap;

import com.lorrara.android.common.utils.OnTaskReadyListener;
import com.lorrara.android.common.utils.StringUtils;

public final class NotificationTokenRequest implements OnTaskReadyListener {
    public final int mode;
    public final String identifier;
    public final int notificationId;
    public final String token;

    /**
     * The argument order differs from the four-argument constructor: here token comes before
     * notificationId.
     */
    public NotificationTokenRequest(String identifier, String token, int notificationId) {
        mode = 0;
        this.identifier = identifier;
        this.token = token;
        this.notificationId = notificationId;
    }

    public NotificationTokenRequest(String identifier, int notificationId, String token, int mode) {
        this.mode = mode;
        this.identifier = identifier;
        this.notificationId = notificationId;
        this.token = token;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        switch (mode) {
            case 0:
                task.queryParams.put("type", "1");
                ArrayMap queryParams = task.queryParams;
                queryParams.put("deviceUniqueId", identifier);
                queryParams.put("notificationToken", token);
                task.putParam(notificationId, "notificationId");
                break;
            case 1:
                String tpwId = identifier;
                // Only a non-blank tpwId is sent.
                if (StringUtils.isNotBlankString(tpwId)) {
                    task.putStringParam("tpwId", tpwId);
                }
                // In mode 1, notificationId carries the trade type and token carries the token.
                task.putParam(notificationId, "tradeType");
                task.putStringParam("token", token);
                break;
            default:
                // The default mode sends token as tradeType and notificationId as amountInCent,
                // and marks the task for retry.
                task.isRetry = true;
                task.queryParams.put("specialAccountId", identifier);
                task.putParam(notificationId, "amountInCent");
                task.putStringParam("tradeType", token);
                break;
        }
    }
}
