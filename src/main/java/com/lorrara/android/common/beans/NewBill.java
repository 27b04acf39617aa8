/*
 * Describes one bill: trade type and status strings, a subject, a time string, and five BillAmount
 * figures for the total, recharge, activity, succeeded and failed amounts. The constants list
 * known status and type strings, but the fields hold plain strings, so nothing checks a value
 * against them.
 */
package com.lorrara.android.common.beans;

public class NewBill extends BaseBean {
    /**
     * Status values for tradeStatus, spelled with a leading capital; String.equals is
     * case-sensitive, so "success" matches none of them.
     */
    public static final String STATUS_FAILED = "Fail";
    public static final String STATUS_PARTIAL_SUCCESS = "PartialSuccess";
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_SUCCESS = "Success";
    /**
     * Type values for tradeType; TYPE_REFUND's string is RechargeRefund rather than Refund, so
     * compare with the constant, not a typed literal.
     */
    public static final String TYPE_RECHARGE = "Recharge";
    public static final String TYPE_REFUND = "RechargeRefund";
    public static final String TYPE_TRANSFERRECHARGE = "TransferRecharge";

    /**
     * Each BillAmount field stays null until set, and the getters return the reference as stored.
     */
    private BillAmount amount;

    private BillAmount failedAmount;

    private BillAmount rechargeActivityAmount;

    private BillAmount rechargeAmount;

    private String rn;

    private String subject;

    private BillAmount successAmount;

    private String time;

    private String tradeStatus;

    private String tradeType;

    public BillAmount getAmount() {
        return this.amount;
    }

    public BillAmount getFailedAmount() {
        return this.failedAmount;
    }

    public BillAmount getRechargeActivityAmount() {
        return this.rechargeActivityAmount;
    }

    public BillAmount getRechargeAmount() {
        return this.rechargeAmount;
    }

    public String getRn() {
        return this.rn;
    }

    public String getSubject() {
        return this.subject;
    }

    public BillAmount getSuccessAmount() {
        return this.successAmount;
    }

    public String getTime() {
        return this.time;
    }

    public String getTradeStatus() {
        return this.tradeStatus;
    }

    public String getTradeType() {
        return this.tradeType;
    }

    public void setAmount(BillAmount billAmount) {
        this.amount = billAmount;
    }

    public void setFailedAmount(BillAmount billAmount) {
        this.failedAmount = billAmount;
    }

    public void setRechargeActivityAmount(BillAmount billAmount) {
        this.rechargeActivityAmount = billAmount;
    }

    public void setRechargeAmount(BillAmount billAmount) {
        this.rechargeAmount = billAmount;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSuccessAmount(BillAmount billAmount) {
        this.successAmount = billAmount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
