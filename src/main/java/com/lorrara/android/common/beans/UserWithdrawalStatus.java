/*
 * Holds a withdrawal's status string, total amount, per-trade items and timestamp, and derives the
 * refunded amount from them on every read.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class UserWithdrawalStatus extends BaseBean {

    private int refundedAmountInCent;
    private int totalAmountInCent;
    private String status;
    private List<UserWithdrawalItem> txList;
    private long timestamp;

    /**
     * Recomputes and overwrites the stored field on each call, so a value set with
     * setRefundedAmountInCent is replaced. status must be non-null, because a Java switch on a
     * null String throws.
     */
    public int getRefundedAmountInCent() {
        switch (status) {
            // Sums the refund results of OK items only: items coded OK 300, FAIL 200 and OK 150
            // give 450. txList must be non-null here.
            case "PARTIAL":
                refundedAmountInCent = 0;
                for (UserWithdrawalItem item : txList) {
                    if ("OK".equals(item.getCode()))
                        refundedAmountInCent = refundedAmountInCent + item.getRefundResultAmountInCent();
                }
                break;
            case "OK":
                refundedAmountInCent = totalAmountInCent;
                break;
            case "FAIL":
            case "PROCESSING":
            // Any status not listed above also yields 0.
            default:
                refundedAmountInCent = 0;
        }
        return refundedAmountInCent;
    }

    public String getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalAmountInCent() {
        return totalAmountInCent;
    }

    public List<UserWithdrawalItem> getTxList() {
        return txList;
    }

    public void setRefundedAmountInCent(int refundedAmountInCent) {
        this.refundedAmountInCent = refundedAmountInCent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalAmountInCent(int totalAmountInCent) {
        this.totalAmountInCent = totalAmountInCent;
    }

    public void setTxList(List<UserWithdrawalItem> txList) {
        this.txList = txList;
    }

}
