package com.lorrara.android.common.beans;

/**
 * The envelope of the /favourite calls: success tells whether the update took, message is the
 * server's text for a failure. The list responses add their data.
 */
public class FavouriteBaseResponse extends ApiBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
