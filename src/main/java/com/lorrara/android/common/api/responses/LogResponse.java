package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ApiBean;

/**
 * The answer of the log upload (request type 16): resultCode 200 means the log file was taken.
 */
public class LogResponse extends ApiBean {
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}
