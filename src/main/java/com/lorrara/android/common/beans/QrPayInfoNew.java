/*
 * Holds a version string and a nested Payload. The Payload carries a merchant id, nonce,
 * timestamp, payment slip id and signature, all as strings stored exactly as received. Nothing
 * here checks the signature against the other fields.
 */
package com.lorrara.android.common.beans;

public class QrPayInfoNew extends BaseBean {

    /**
     * Null until set, so reading its fields needs a null check first.
     */
    private Payload payload;
    private String version;

    public Payload getPayload() {
        return payload;
    }

    public String getVersion() {
        return version;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Unlike QrPayOrder, where timestamp is a long, timestamp is a String here.
     */
    public static class Payload extends BaseBean {
        private String mchID;
        private String nonce;
        private String timestamp;
        private String paymentSlipID;
        private String signature;

        public String getMchID() {
            return mchID;
        }

        public String getNonce() {
            return nonce;
        }

        public String getPaymentSlipID() {
            return paymentSlipID;
        }

        public String getSignature() {
            return signature;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setMchID(String mchID) {
            this.mchID = mchID;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public void setPaymentSlipID(String paymentSlipID) {
            this.paymentSlipID = paymentSlipID;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
