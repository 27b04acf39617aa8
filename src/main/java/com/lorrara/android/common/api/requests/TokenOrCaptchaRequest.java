/*
 * Fills an ApiRequestTask in three shapes chosen by mode. Mode 0 requests a verify code by email
 * or mobile with an optional captcha. Mode 1 sends an authenticated target and pwd. Other modes
 * query a date range with an optional filter list. payload's type follows the mode: Captcha,
 * OAuthToken or a list of strings. The four-argument constructor always sets mode 0.
 */
package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import com.lorrara.android.common.beans.Captcha;
import com.lorrara.android.common.beans.OAuthToken;
import com.lorrara.android.common.utils.OnTaskReadyListener;

import java.util.List;

public final class TokenOrCaptchaRequest implements OnTaskReadyListener {
    public final int mode;
    public final String text;
    public final boolean emailFlag;
    public final String contact;
    public final Object payload;

    public TokenOrCaptchaRequest(String text, boolean emailFlag, String contact, Captcha captcha) {
        mode = 0;
        this.text = text;
        this.emailFlag = emailFlag;
        this.contact = contact;
        payload = captcha;
    }

    public TokenOrCaptchaRequest(boolean emailFlag, Object payload, String text, String contact, int mode) {
        this.mode = mode;
        this.emailFlag = emailFlag;
        this.payload = payload;
        this.text = text;
        this.contact = contact;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        Captcha captcha;
        switch (mode) {
            case 0:
                captcha = (Captcha) payload;
                task.putStringParam("verifyCodeType", text);
                if (emailFlag) {
                    task.putStringParam("email", contact);
                    task.putStringParam("type", "email");
                } else {
                    task.putStringParam("mobileNumber", contact);
                    task.putStringParam("type", "mobile");
                }
                // Without a captcha, only verifyCodeType, the contact and type are sent.
                if (captcha != null) {
                    String rand = captcha.getRand();
                    task.queryParams.put("rand", rand);
                    task.putStringParam("code", captcha.getCode());
                    break;
                }
                break;
            case 1:
                OAuthToken token = (OAuthToken) payload;
                task.needsAuth = true;
                // needsAuth is set regardless, but the token is attached only when emailFlag is
                // true.
                if (emailFlag) {
                    task.setToken(token);
                }
                task.queryParams.put("target", text);
                task.putStringParam("pwd", contact);
                break;
            default:
                List<String> list = (List<String>) payload;
                // The same pairing as ClosetCodeRequest kind 0: type 4 with 86400, or type 3 with
                // 300.
                if (emailFlag) {
                    task.requestType = 4;
                    task.timestamp = 86400;
                } else {
                    task.requestType = 3;
                    task.timestamp = (5 * 60);
                }
                // A null or empty list sends no filter. A list of "a" and "b" is sent as "a,b".
                if (list != null && !list.isEmpty()) {
                    task.putStringParam("filter", android.text.TextUtils.join(",", list));
                }
                task.queryParams.put("beginDate", text);
                task.queryParams.put("endDate", contact);
                // withOrderDetail is always sent as the string false, next to the begin and end
                // dates.
                task.putStringParam("withOrderDetail", "false");
                break;
        }
    }
}
