/*
 * Holds a batchId and a specialAccountUserId as plain strings, set and read through accessors with
 * no validation; both stay null until set.
 */
package com.lorrara.android.common.beans;

public class RefundPushBody extends BaseBean {
    private String batchId;
    private String specialAccountUserId;

    public String getBatchId() {
        return batchId;
    }

    public String getSpecialAccountUserId() {
        return specialAccountUserId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setSpecialAccountUserId(String specialAccountUserId) {
        this.specialAccountUserId = specialAccountUserId;
    }
}
