/*
 * Carries a checkout result: a nested CheckoutDataBean payload plus a message and three string
 * identifiers, each exposed by a plain getter and setter with no validation, so every field stays
 * null until assigned.
 */
package com.lorrara.android.common.beans;

public class CheckoutInfo extends BaseBean {
    private CheckoutDataBean data;
    private String message;
    /**
     * Payment and refund slip ids are independent fields; setting one leaves the other untouched,
     * so either, both or neither may be present.
     */
    private String paymentSlipId;
    private String refundSlipId;
    private String uniqueId;

    public CheckoutDataBean getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPaymentSlipId() {
        return this.paymentSlipId;
    }

    public String getRefundSlipId() {
        return this.refundSlipId;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setData(CheckoutDataBean data2) {
        this.data = data2;
    }

    public void setMessage(String message2) {
        this.message = message2;
    }

    public void setPaymentSlipId(String paymentSlipId2) {
        this.paymentSlipId = paymentSlipId2;
    }

    public void setRefundSlipId(String refundSlipId2) {
        this.refundSlipId = refundSlipId2;
    }

    public void setUniqueId(String uniqueId2) {
        this.uniqueId = uniqueId2;
    }
}
