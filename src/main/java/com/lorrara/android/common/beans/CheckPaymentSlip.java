/*
 * Records the state of one payment slip at checkout: order and completion times, status, slip id,
 * external payment number, order user id and the amount.
 */
package com.lorrara.android.common.beans;

public class CheckPaymentSlip extends BaseBean {

    /**
     * The times are strings, so any parsing or ordering is left to callers.
     */
    private String orderTime;
    private String paymentSlipId;
    private String completionTime;
    /**
     * A free-form string; no constants are defined for it here, unlike the int status codes in
     * CafeteriaPayable.
     */
    private String status;
    private String corpOrderUserId;
    /**
     * The amount is a nested PayAmountBean rather than a plain number.
     */
    private PayAmountBean payAmount;
    private String outPaymentNo;

    public String getCompletionTime() {
        return completionTime;
    }

    public String getCorpOrderUserId() {
        return corpOrderUserId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOutPaymentNo() {
        return outPaymentNo;
    }

    public PayAmountBean getPayAmount() {
        return payAmount;
    }

    public String getPaymentSlipId() {
        return paymentSlipId;
    }

    public String getStatus() {
        return status;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public void setCorpOrderUserId(String corpOrderUserId) {
        this.corpOrderUserId = corpOrderUserId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOutPaymentNo(String outPaymentNo) {
        this.outPaymentNo = outPaymentNo;
    }

    public void setPayAmount(PayAmountBean payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentSlipId(String paymentSlipId) {
        this.paymentSlipId = paymentSlipId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
