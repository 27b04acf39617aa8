package com.lorrara.android.common.beans;

/**
 * Carries an order number and two flags for a cafeteria order push. Both flags read false until
 * they are set.
 */
public class CafeteriaOrderPush extends BaseBean {
    private String orderNo;
    private boolean shouldShowNotificationAlert;
    /**
     * The accessors for this field are named isTimeoutCanceled and setTimeoutCanceled.
     */
    private boolean isTimeoutCanceled;

    public String getOrderNo() {
        return this.orderNo;
    }

    public boolean isShouldShowNotificationAlert() {
        return this.shouldShowNotificationAlert;
    }

    public boolean isTimeoutCanceled() {
        return this.isTimeoutCanceled;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShouldShowNotificationAlert(boolean shouldShowNotificationAlert) {
        this.shouldShowNotificationAlert = shouldShowNotificationAlert;
    }

    public void setTimeoutCanceled(boolean isTimeoutCanceled) {
        this.isTimeoutCanceled = isTimeoutCanceled;
    }

}
