package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ApiBean;

/**
 * The answer of /accounts/updatePwd and /accounts/password: success, or the server's message
 * to show.
 */
public class ChangePasswordResponse extends ApiBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
