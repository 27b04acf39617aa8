/*
 * Holds one transaction record attached to a refund line: an id, a trade number and type, a
 * preTradeNumber, two amounts, a refund status, a numeric type, and creation and finish times.
 * UserWithdrawalItem reads getTradeNumber and getTradeType from it when its own fields are empty.
 * Nothing in this class derives or checks values.
 */
package com.lorrara.android.common.beans;

public class WithdrawalTransaction extends BaseBean {

    /**
     * amount is a double while refundAmount is an int, so comparing them needs a conversion chosen
     * by the caller; the class assigns no unit to either.
     */
    private double amount;
    private String id;
    private int refundAmount;
    private String refundStatus;
    private int type;
    private String tradeType;
    private String tradeNumber;
    private String preTradeNumber;
    /**
     * Both times are raw longs with no ordering enforced, so finishTime can stay 0 while
     * createTime is set.
     */
    private long createTime;
    private long finishTime;

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public String getId() {
        return id;
    }

    public String getPreTradeNumber() {
        return preTradeNumber;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getTradeType() {
        return tradeType;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPreTradeNumber(String preTradeNumber) {
        this.preTradeNumber = preTradeNumber;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setType(int type) {
        this.type = type;
    }

}
