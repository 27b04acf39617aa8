/*
 * Summarises a balance refund: status, requested and failed amounts as ints, a formatted timestamp
 * string and the per-item refund list, all fixed at construction because there are no setters.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class BalanceRefundModel extends BaseBean {

    private int failedAmount;
    private boolean isPartial;
    private List<BalanceRefundItemModel> refundList;
    private int requestAmount;
    private String formatDateAndTime;
    private String tradeStatus;

    public BalanceRefundModel(String tradeStatus, int requestAmount, int failedAmount, String formatDateAndTime, List<BalanceRefundItemModel> refundList) {
        this.tradeStatus = tradeStatus;
        // Calling equals on the literal makes a null status yield false; PartialSuccess gives true
        // and Success gives false, and the flag is never recomputed.
        this.isPartial = "PartialSuccess".equals(tradeStatus);
        this.requestAmount = requestAmount;
        this.failedAmount = failedAmount;
        this.formatDateAndTime = formatDateAndTime;
        this.refundList = refundList;
    }

    public int getFailedAmount() {
        return this.failedAmount;
    }

    public String getFormatDateAndTime() {
        return this.formatDateAndTime;
    }

    public List<BalanceRefundItemModel> getRefundList() {
        return this.refundList;
    }

    public int getRequestAmount() {
        return this.requestAmount;
    }

    public String getTradeStatus() {
        return this.tradeStatus;
    }

    public boolean isPartial() {
        return this.isPartial;
    }
}
