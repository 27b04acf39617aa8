/*
 * Holds a withdrawal summary: a finished flag, a balance and a refund total (both int cent
 * amounts), a batch id and a timestamp. Every member is a plain accessor, so any agreement between
 * the balance and the refund total must be kept by the caller.
 */
package com.lorrara.android.common.beans;

public class UserWithdrawal extends BaseBean {

    private boolean finished;
    /**
     * Int cents top out at Integer.MAX_VALUE, which is 21,474,836.47 in whole units.
     */
    private int balanceInCent;
    private int totalAmountToRefundInCent;
    private String batchId;
    private long timestamp;

    public int getBalanceInCent() {
        return balanceInCent;
    }

    public String getBatchId() {
        return batchId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalAmountToRefundInCent() {
        return totalAmountToRefundInCent;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setBalanceInCent(int balanceInCent) {
        this.balanceInCent = balanceInCent;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalAmountToRefundInCent(int totalAmountToRefundInCent) {
        this.totalAmountToRefundInCent = totalAmountToRefundInCent;
    }

}
