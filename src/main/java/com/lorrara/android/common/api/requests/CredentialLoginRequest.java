/*
 * Fills a password-grant login task for a new-user credential. It sends the verify code, customer
 * id and reference token, plus either an email and password or a mobile number.
 */
package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;

import androidx.collection.ArrayMap;

import com.lorrara.android.common.utils.OnTaskReadyListener;

public final class CredentialLoginRequest implements OnTaskReadyListener {
    public final String verifyCode;
    public final String customerId;
    public final String referenceToken;
    public final boolean emailLogin;
    public final String password;
    public final String contact;

    public CredentialLoginRequest(String verifyCode, String customerId, String referenceToken, String password, String contact, boolean emailLogin) {
        this.verifyCode = verifyCode;
        this.customerId = customerId;
        this.referenceToken = referenceToken;
        this.emailLogin = emailLogin;
        this.password = password;
        this.contact = contact;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        task.queryParams.put("verifyCode", verifyCode);
        // This is the task's own map, so puts through this alias land in the request.
        ArrayMap queryParams = task.queryParams;
        queryParams.put("grant_type", "password");
        queryParams.put("lorrara_credential_type", "new_user");
        queryParams.put("customerId", customerId);
        task.putStringParam("referenceToken", referenceToken);
        // The password is sent only for email login. A mobile login carries the contact alone and
        // ignores password.
        if (emailLogin) {
            queryParams.put("password", password);
            task.putStringParam("email", contact);
        } else {
            task.putStringParam("mobile", contact);
        }
    }
}
