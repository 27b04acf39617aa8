/*
 * Identifies an order by order number and restaurant id. type is one of three constants, 0 to 2,
 * and reads 0, which is TYPE_OLD_OLD, when unset. Any other int is stored as given.
 */
package com.lorrara.android.common.beans;

public class QrPayOrderTicket extends BaseBean {
    public static final int TYPE_OLD_OLD = 0;
    public static final int TYPE_NEW_OLD = 1;
    public static final int TYPE_NEW_NEW = 2;

    private String orderNo;
    private String restaurantID;
    private int type;

    public String getOrderNo() {
        return orderNo;
    }

    public String getRestaurantID() {
        return restaurantID;
    }

    public int getType() {
        return type;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRestaurantID(String restaurantID) {
        this.restaurantID = restaurantID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
