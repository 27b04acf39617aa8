/*
 * Carries the fields of a payment slip as strings: slip id, nonce, timestamp, signature and
 * merchant id, with accessors and a toString that prints all five.
 */
package com.lorrara.android.common.beans;

public class CafeteriaPaymentSlip extends BaseBean {

    private String slipID;
    /**
     * All five fields are strings, timestamp included, so no parsing or formatting happens here.
     */
    private String nonceStr;
    private String timestamp;
    private String signature;
    private String mchID;

    public String getMchID() {
        return mchID;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSignature() {
        return signature;
    }

    public String getSlipID() {
        return slipID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setMchID(String mchID) {
        this.mchID = mchID;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSlipID(String slipID) {
        this.slipID = slipID;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // The text includes the signature value, so anything that logs this object writes the
        // signature out too.
        return "CafeteriaPaymentSlip{" +
                "slipID='" + slipID + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", signature='" + signature + '\'' +
                ", mchID='" + mchID + '\'' +
                '}';
    }

}
