/*
 * Holds the status of a payment query, plus an error code and description. status is meant to
 * match one of the five constants, but any other string is stored unchanged, so comparisons must
 * use equals on its content.
 */
package com.lorrara.android.common.beans;

public class QueryTPWPayResult extends BaseBean {
    public static final String STATUS_NEW = "NEW";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_PAYING = "PAYING";
    public static final String STATUS_FAILED = "FAILED";
    public static final String STATUS_COMPLETED = "COMPLETED";
    private String status;
    private String errCode;
    private String errDescription;

    public String getErrCode() {
        return errCode;
    }

    public String getErrDescription() {
        return errDescription;
    }

    public String getStatus() {
        return status;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrDescription(String errDescription) {
        this.errDescription = errDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
