/*
 * Holds a boxed Boolean for legacy pay plus two strings, a payment version and a pay status. The
 * Boolean stays null until set, and unboxing a null getLegacyPay result throws
 * NullPointerException.
 */
package com.lorrara.android.common.beans;

public class LegacyPayStatus extends BaseBean {
    private Boolean isLegacyPay;
    private String monopolyPaymentVersion;
    private String payStatus;

    public Boolean getLegacyPay() {
        return this.isLegacyPay;
    }

    public String getMonopolyPaymentVersion() {
        return this.monopolyPaymentVersion;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public void setLegacyPay(Boolean bool) {
        this.isLegacyPay = bool;
    }

    public void setMonopolyPaymentVersion(String str) {
        this.monopolyPaymentVersion = str;
    }

    public void setPayStatus(String str) {
        this.payStatus = str;
    }
}
