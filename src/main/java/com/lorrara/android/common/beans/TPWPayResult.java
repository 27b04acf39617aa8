/*
 * Records a payment result as an order number, a request ID, a status string and an int price,
 * with plain accessors only.
 */
package com.lorrara.android.common.beans;

public class TPWPayResult extends BaseBean {
    private String orderNo;
    private String requestID;
    private String status;
    /**
     * Defaults to 0 when unset; as an int it holds at most 2147483647.
     */
    private int price;

    public String getOrderNo() {
        return orderNo;
    }

    public int getPrice() {
        return price;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getStatus() {
        return status;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
