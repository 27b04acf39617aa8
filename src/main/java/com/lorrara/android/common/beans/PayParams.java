/*
 * Carries the parameters for starting a payment outside the app. One group of fields holds the app
 * id, partner id, prepay id, package, nonce, timestamp and sign. A separate aliPayParams string is
 * kept apart from that group. Every getter and setter passes its value through unchanged.
 */
package com.lorrara.android.common.beans;

import com.google.gson.annotations.SerializedName;

public class PayParams extends BaseBean {
    private String appID;
    private String partnerID;
    private String prepayID;
    /**
     * package is a reserved word in Java and cannot name a field, so Gson maps the key "package"
     * onto packageX. The Java field can be renamed freely, but changing the annotation changes
     * which key Gson reads and writes.
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    private String timestamp;
    private String sign;

    private String aliPayParams;

    public String getAliPayParams() {
        return aliPayParams;
    }

    public String getAppID() {
        return appID;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public String getPrepayID() {
        return prepayID;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAliPayParams(String aliPayParams) {
        this.aliPayParams = aliPayParams;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * Writes the same field as setPackageX, so when both are called the last call wins.
     */
    public void setPackage(String aPackage) {
        packageX = aPackage;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public void setPrepayID(String prepayID) {
        this.prepayID = prepayID;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
