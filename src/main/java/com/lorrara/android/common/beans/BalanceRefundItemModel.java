/*
 * Describes one refund line with its trade status, payment method name, external trade number and
 * amount as a string, plus a flag marking the last item of a list.
 */
package com.lorrara.android.common.beans;

public class BalanceRefundItemModel extends BaseBean {

    private String amount;
    private String externalTradeNo;

    /**
     * The constructor does not set this, so it starts false until setLast(true) is called.
     */
    private boolean isLast;

    private String paymentMethodName;

    private String tradeStatus;

    /**
     * Parameters come in the order status, method name, trade number, amount, which differs from
     * the field declaration order, so positional calls must follow this signature.
     */
    public BalanceRefundItemModel(String tradeStatus, String paymentMethodName, String externalTradeNo, String amount) {
        this.tradeStatus = tradeStatus;
        this.paymentMethodName = paymentMethodName;
        this.externalTradeNo = externalTradeNo;
        this.amount = amount;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getExternalTradeNo() {
        return this.externalTradeNo;
    }

    public String getPaymentMethodName() {
        return this.paymentMethodName;
    }

    public String getTradeStatus() {
        return this.tradeStatus;
    }

    public boolean isLast() {
        return this.isLast;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExternalTradeNo(String externalTradeNo) {
        this.externalTradeNo = externalTradeNo;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
