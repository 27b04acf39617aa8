/*
 * The payload of a QrPayCheck: a restaurant name, a cid, a contractParty QRCodeData, and two raw
 * strings, bizData and viewData. It only stores and prints these values.
 */
package com.lorrara.android.common.beans;

public class QrPayCheckData extends BaseBean {
    private String restaurantName;
    private long cid;
    private QRCodeData contractParty;
    /**
     * bizData and viewData stay as unparsed strings, and nothing here reads inside them.
     */
    private String bizData;
    private String viewData;

    public String getBizData() {
        return bizData;
    }

    public long getCid() {
        return cid;
    }

    public QRCodeData getContractParty() {
        return contractParty;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getViewData() {
        return viewData;
    }

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setContractParty(QRCodeData contractParty) {
        this.contractParty = contractParty;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setViewData(String viewData) {
        this.viewData = viewData;
    }

    /**
     * Only restaurantName is quoted, so an empty bizData prints as nothing and a null prints as
     * null. QRCodeData declares no toString of its own, so contractParty's text comes from
     * BaseBean or Object.
     */
    @Override
    public String toString() {
        return "QrPayCheckData{" +
                "restaurantName='" + restaurantName + '\'' +
                ", cid=" + cid +
                ", contractParty=" + contractParty +
                ", bizData=" + bizData +
                ", viewData=" + viewData +
                '}';
    }
}
