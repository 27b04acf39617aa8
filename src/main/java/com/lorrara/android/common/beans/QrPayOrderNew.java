package com.lorrara.android.common.beans;

/**
 * The order created for a scanned ticket (QrPayOrderNewResponse): its number and the price in
 * cents that the payment is then created for.
 */
public class QrPayOrderNew extends BaseBean {
    private String orderNo;
    private long price;

    public String getOrderNo() {
        return orderNo;
    }

    public long getPrice() {
        return price;
    }
}
