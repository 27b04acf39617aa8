package com.lorrara.android.common.beans;

/**
 * Pairs a status string with a price already formatted as a string; both can be changed after
 * construction.
 */
public class BillRefundStatus extends BaseBean {
    private String priceInStr;
    private String status;

    /**
     * Arguments come in the order status, then price, which is the reverse of the field
     * declarations.
     */
    public BillRefundStatus(String status, String priceInStr) {
        this.status = status;
        this.priceInStr = priceInStr;
    }

    public String getPriceInStr() {
        return this.priceInStr;
    }

    public String getStatus() {
        return this.status;
    }

    public void setPriceInStr(String priceInStr) {
        this.priceInStr = priceInStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
