/*
 * Describes one trade record: an id, a type, a trade type with a separate label, a status, a
 * creation time, an amount in cents, a trade number and an isLast flag.
 */
package com.lorrara.android.common.beans;

public class SAWithDrawalItem extends BaseBean {
    private String id;
    private String type;
    private String tradeType;
    /**
     * tradeTypeLabel is a separate string beside tradeType; nothing here maps one to the other.
     */
    private String tradeTypeLabel;
    private String tradeStatus;
    private long createTime;
    /**
     * The amount is a whole number of cents in an int, so 1234 stands for 12.34 in the larger
     * unit, and the largest value held is 2,147,483,647 cents.
     */
    private int amountInCent;
    /**
     * The getter is isLast and the setter setLast, both named from the field with its is prefix
     * dropped; the flag defaults to false.
     */
    private boolean isLast;
    private String tradeNumber;

    public int getAmountInCent() {
        return amountInCent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTypeLabel() {
        return tradeTypeLabel;
    }

    public String getType() {
        return type;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAmountInCent(int amountInCent) {
        this.amountInCent = amountInCent;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeLabel(String tradeTypeLabel) {
        this.tradeTypeLabel = tradeTypeLabel;
    }

    public void setType(String type) {
        this.type = type;
    }
}
