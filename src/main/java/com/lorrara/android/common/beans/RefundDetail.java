package com.lorrara.android.common.beans;

/**
 * One refund step of an account transaction (BillAccountTransaction.detailList): its status and
 * the amount refunded.
 */
public class RefundDetail extends BaseBean {
    private String status;
    private BillAmount amount;

    public String getStatus() {
        return status;
    }

    public BillAmount getAmount() {
        return amount;
    }
}
