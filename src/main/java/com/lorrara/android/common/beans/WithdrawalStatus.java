/*
 * Merges two withdrawal sources into one view of requested and refunded amounts, status, timestamp
 * and a filtered trade list. Each converting constructor copies the scalar fields and keeps only
 * successful trades: tradeStatus "Success" for the SA source and code "OK" for the user source. It
 * wraps those trades as WithDrawalItem and flags one item as last. isSA records which source built
 * the object, and isDetailPage is set only through its setter.
 */
package com.lorrara.android.common.beans;

import app.checkout.api.HashCombiner;
import app.ui5.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalStatus extends BaseBean {

    private static final String SUCCESS = "Success";
    private int requestedAmountInCent;
    private int refundedAmountInCent;
    private String status;
    /**
     * Both converting constructors build a new ArrayList here, while the no-arg constructor leaves
     * it null.
     */
    private List<WithDrawalItem> tradeList;
    private long timestamp;
    private String batchId;
    private boolean isDetailPage;
    private boolean isSA;

    public WithdrawalStatus() {}

    /**
     * Requires status and its rtxList to be non-null; if there are no successful trades, tradeList
     * stays empty and nothing is marked.
     */
    public WithdrawalStatus(SAWithdrawalStatus status) {
        requestedAmountInCent = status.getRequestedAmountInCent();
        refundedAmountInCent = status.getRefundedAmountInCent();
        this.status = status.getStatus();
        this.timestamp = status.getTimestamp();
        batchId = status.getBatchId();
        isSA = true;
        List<SAWithDrawalItem> rtxList = status.getRtxList();
        tradeList = new ArrayList<>();
        for (SAWithDrawalItem item : rtxList) {
            if (SUCCESS.equals(item.getTradeStatus()))
                tradeList.add(new WithDrawalItem(item));
        }
        // The isNotEmpty check keeps itemAt from being asked for an element of an empty list.
        if (CollectionUtils2.isNotEmpty(tradeList))
            ((WithDrawalItem) HashCombiner.itemAt(1, tradeList)).setLast(true);
    }

    /**
     * The refunded amount comes from UserWithdrawalStatus.getRefundedAmountInCent, so it is
     * recomputed from that status at this moment, and status must be non-null. batchId stays null
     * and isSA stays false.
     */
    public WithdrawalStatus(UserWithdrawalStatus status) {
        requestedAmountInCent = status.getTotalAmountInCent();
        refundedAmountInCent = status.getRefundedAmountInCent();
        this.status = status.getStatus();
        this.timestamp = status.getTimestamp();
        List<UserWithdrawalItem> txList = status.getTxList();
        tradeList = new ArrayList<>();
        // Example: items coded OK, FAIL, OK yield a two-element tradeList whose amounts are each
        // item's to-refund amount. txList must be non-null.
        for (UserWithdrawalItem item : txList) {
            if ("OK".equals(item.getCode()))
                tradeList.add(new WithDrawalItem(item));
        }
        if (CollectionUtils2.isNotEmpty(tradeList))
            ((WithDrawalItem) HashCombiner.itemAt(1, tradeList)).setLast(true);
    }

    public String getBatchId() {
        return batchId;
    }

    public int getRefundedAmountInCent() {
        return refundedAmountInCent;
    }

    public int getRequestedAmountInCent() {
        return requestedAmountInCent;
    }

    public String getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<WithDrawalItem> getTradeList() {
        return tradeList;
    }

    public boolean isDetailPage() {
        return isDetailPage;
    }

    public boolean isSA() {
        return isSA;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setDetailPage(boolean detailPage) {
        isDetailPage = detailPage;
    }

    public void setRefundedAmountInCent(int refundedAmountInCent) {
        this.refundedAmountInCent = refundedAmountInCent;
    }

    public void setRequestedAmountInCent(int requestedAmountInCent) {
        this.requestedAmountInCent = requestedAmountInCent;
    }

    public void setSA(boolean SA) {
        isSA = SA;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTradeList(List<WithDrawalItem> tradeList) {
        this.tradeList = tradeList;
    }

}
