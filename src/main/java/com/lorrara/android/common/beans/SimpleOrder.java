/*
 * Carries the fields of a pay or refund order reply: merchant id, nonce, signature, timestamp and
 * token, the payment and refund slip ids, a message, a legacy pay status and a unique id. It is a
 * plain bean, and nothing here checks or combines the fields.
 */
package com.lorrara.android.common.beans;

public class SimpleOrder extends ApiBean {

    private static final long serialVersionUID = 5664399274238603473L;

    private LegacyPayStatus legacyPayStatus;
    private String mchId;
    private String message;
    private String nonceStr;
    private String paymentSlipId;
    private String refundSlipId;
    private String signature;
    /**
     * A boxed Integer, so it can be null when no value was set, and unboxing it then throws a
     * NullPointerException.
     */
    private Integer timestamp;
    private String token;
    /**
     * Protected, so subclasses can read and write it directly as well as through the accessors.
     */
    protected String uniqueId;

    /**
     * Leaves every field null, since all of them are reference types.
     */
    public SimpleOrder() {
    }

    public LegacyPayStatus getLegacyPayStatus() {
        return this.legacyPayStatus;
    }

    public String getMchId() {
        return this.mchId;
    }

    public String getMessage() {
        return this.message;
    }

    public String getNonceStr() {
        return this.nonceStr;
    }

    public String getPaymentSlipId() {
        return this.paymentSlipId;
    }

    public String getRefundSlipId() {
        return this.refundSlipId;
    }

    public String getSignature() {
        return this.signature;
    }

    public Integer getTimestamp() {
        return this.timestamp;
    }

    public String getToken() {
        return this.token;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setLegacyPayStatus(LegacyPayStatus legacyPayStatus) {
        this.legacyPayStatus = legacyPayStatus;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPaymentSlipId(String paymentSlipId) {
        this.paymentSlipId = paymentSlipId;
    }

    public void setRefundSlipId(String refundSlipId) {
        this.refundSlipId = refundSlipId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
