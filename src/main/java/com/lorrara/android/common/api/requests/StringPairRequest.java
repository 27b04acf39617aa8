/*
 * Fills an ApiRequestTask from two strings whose meaning depends on mode. The modes cover phone or
 * email verification, a captcha check, recharge or history paging, a mobile password-grant login
 * and special-account queries. The second string is a verify code in modes 0 to 3 and 8, a code in
 * 4, a special-account user id in 9 and a paging cursor otherwise.
 */
package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import androidx.collection.ArrayMap;

import com.lorrara.android.common.utils.OnTaskReadyListener;
import com.lorrara.android.common.utils.StringUtils;

public final class StringPairRequest implements OnTaskReadyListener {
    public final int mode;
    public final String value;
    public final String verifyCode;

    public StringPairRequest(String value, String verifyCode, int mode) {
        this.mode = mode;
        this.value = value;
        this.verifyCode = verifyCode;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        switch (mode) {
            case 0:
                // Modes 0 and 1 need authentication. Modes 2 and 3 send the same pair of keys
                // without it.
                task.needsAuth = true;
                task.queryParams.put("mobile", value);
                task.putStringParam("verifyCode", verifyCode);
                break;
            case 1:
                task.needsAuth = true;
                task.queryParams.put("email", value);
                task.putStringParam("verifyCode", verifyCode);
                break;
            case 2:
                task.putStringParam("email", value);
                task.putStringParam("verifyCode", verifyCode);
                break;
            case 3:
                task.putStringParam("mobile", value);
                task.putStringParam("verifyCode", verifyCode);
                break;
            case 4:
                task.queryParams.put("rand", value);
                task.putStringParam("code", verifyCode);
                break;
            case 5:
                // Modes 5 and 7 differ only in lineLimit, 8 versus 50.
                task.putParam(8, "lineLimit");
                task.queryParams.put("typeList", "Recharge");
                task.putStringParam("rn", value);
                // A null cursor omits lastIdentifier. An empty string is still sent here, unlike
                // in the default mode.
                String lastIdentifier = verifyCode;
                if (lastIdentifier != null) {
                    task.putStringParam("lastIdentifier", lastIdentifier);
                }
                break;
            case 6:
                // Mode 6 pages by pageToken with size 50, and puts rn into queryParams where modes
                // 5 and 7 use putStringParam.
                task.queryParams.put("rn", value);
                task.putParam(50, "size");
                String pageToken = verifyCode;
                if (pageToken != null) {
                    task.putStringParam("pageToken", pageToken);
                }
                break;
            case 7:
                task.putParam(50, "lineLimit");
                task.queryParams.put("typeList", "Recharge");
                task.putStringParam("rn", value);
                String nextIdentifier = verifyCode;
                if (nextIdentifier != null) {
                    task.putStringParam("lastIdentifier", nextIdentifier);
                }
                break;
            case 8:
                // Mode 8 sends a mobile password grant like CredentialLoginRequest, but without
                // customerId or referenceToken.
                task.queryParams.put("mobile", value);
                ArrayMap queryParams = task.queryParams;
                queryParams.put("verifyCode", verifyCode);
                queryParams.put("grant_type", "password");
                task.putStringParam("lorrara_credential_type", "new_user");
                break;
            case 9:
                // Mode 9 pairs a batch id with the special-account user id carried in verifyCode.
                task.queryParams.put("batchId", value);
                task.putStringParam("specialAccountUserId", verifyCode);
                break;
            default:
                task.queryParams.put("specialAccountUserId", value);
                task.putParam(50, "limit");
                String lastUniqueId = verifyCode;
                // Here a blank cursor is skipped as well, not only a null one.
                if (StringUtils.isNotBlankString(lastUniqueId)) {
                    task.putStringParam("lastUniqueId", lastUniqueId);
                }
                break;
        }
    }
}
