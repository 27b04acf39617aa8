/*
 * A refund line with a trade type label, trade number, cent amount and last-in-list flag, built
 * from either an SAWithDrawalItem or a UserWithdrawalItem.
 */
package com.lorrara.android.common.beans;

public class WithDrawalItem extends BaseBean {

    private int amountInCent;
    private String tradeNumber;
    private String tradeTypeLabel;
    /**
     * WithdrawalStatus sets this on one item of its list; the constructors leave it false.
     */
    private boolean isLast;

    public WithDrawalItem() {}

    public WithDrawalItem(SAWithDrawalItem item) {
        tradeTypeLabel = item.getTradeTypeLabel();
        tradeNumber = item.getTradeNumber();
        amountInCent = item.getAmountInCent();
    }

    /**
     * getTradeType and getTradeNumber may fill in from the item's attached transaction. The amount
     * copied is the to-refund amount, not the refund result.
     */
    public WithDrawalItem(UserWithdrawalItem item) {
        tradeTypeLabel = item.getTradeType();
        tradeNumber = item.getTradeNumber();
        amountInCent = item.getToRefundAmountInCent();
    }

    public int getAmountInCent() {
        return amountInCent;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getTradeTypeLabel() {
        return tradeTypeLabel;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAmountInCent(int amountInCent) {
        this.amountInCent = amountInCent;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTradeTypeLabel(String tradeTypeLabel) {
        this.tradeTypeLabel = tradeTypeLabel;
    }

}
