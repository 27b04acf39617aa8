package com.lorrara.android.common.beans;

import java.util.List;

/**
 * A row of a payment breakdown: a label and its formatted amount.
 */
public class PayItemModelNew extends BaseBean {
    private String name;
    private String amount;
    /** Set on a refund bill's row that has refund steps; refundDetailList then lists them. */
    private boolean refund;
    private List<BillRefundStatus> refundDetailList;

    public PayItemModelNew(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isRefund() {
        return refund;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public List<BillRefundStatus> getRefundDetailList() {
        return refundDetailList;
    }

    public void setRefundDetailList(List<BillRefundStatus> refundDetailList) {
        this.refundDetailList = refundDetailList;
    }
}
