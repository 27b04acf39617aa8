/*
 * Holds the state of a refund batch as plain fields: its id, the requested and refunded sums in
 * cents, the list of SAWithDrawalItem entries, a status string and a timestamp, each with a getter
 * and setter and no logic of its own.
 */
package com.lorrara.android.common.beans;

import java.util.List;

/**
 * 退款的状态
 */

public class SAWithdrawalStatus extends BaseBean {

    private String batchId;
    /**
     * Both amounts are int cents, kept side by side; nothing here checks one against the other.
     */
    private int refundedAmountInCent;
    private int requestedAmountInCent;

    private List<SAWithDrawalItem> rtxList;
    private String status;

    /**
     * Stored as a long; the class sets no unit for it.
     */
    private long timestamp;

    public String getBatchId() {
        return batchId;
    }

    public int getRefundedAmountInCent() {
        return refundedAmountInCent;
    }

    public int getRequestedAmountInCent() {
        return requestedAmountInCent;
    }

    public List<SAWithDrawalItem> getRtxList() {
        return rtxList;
    }

    public String getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setRefundedAmountInCent(int refundedAmountInCent) {
        this.refundedAmountInCent = refundedAmountInCent;
    }

    public void setRequestedAmountInCent(int requestedAmountInCent) {
        this.requestedAmountInCent = requestedAmountInCent;
    }

    public void setRtxList(List<SAWithDrawalItem> rtxList) {
        this.rtxList = rtxList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
