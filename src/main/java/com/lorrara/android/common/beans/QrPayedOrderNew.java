/*
 * Summarises one paid order: its order number, restaurant name and id, price, paid and refund
 * amounts, and create and target times. The money fields are ints, while the times and the
 * restaurant id are longs. Every value is stored unchanged, and nothing here converts units.
 */
package com.lorrara.android.common.beans;

public class QrPayedOrderNew extends BaseBean {
    private String orderNo;
    private String restaurantName;
    private long restaurantID;
    private int totalPrice;
    private int totalPaid;
    /**
     * refund is held apart from totalPaid, and nothing here subtracts one from the other.
     */
    private int refund;
    private long createTime;
    private long targetTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getRefund() {
        return refund;
    }

    public long getRestaurantID() {
        return restaurantID;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public int getTotalPaid() {
        return totalPaid;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setRestaurantID(long restaurantID) {
        this.restaurantID = restaurantID;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public void setTotalPaid(int totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
