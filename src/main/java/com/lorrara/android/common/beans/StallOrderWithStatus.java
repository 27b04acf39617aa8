/*
 * Holds the reply for a stall order and its status: an OrderInfo with payment info, the user's
 * order and per-restaurant entries, plus a retry flag and a RetryInfo with a retry count and a
 * wait in seconds. The nested classes are beans with fields and accessors. The toString methods
 * nest, so the outer one prints isRetry, retryInfo and orderInfo, and orderInfo in turn prints its
 * payment info, user order and restaurant list.
 */
package com.lorrara.android.common.beans;

import util.ToStringUtils;

import java.util.List;

public class StallOrderWithStatus extends BaseBean {

    /**
     * These fields are public and also have accessors, so they can be changed either way.
     */
    public OrderInfo orderInfo;
    public RetryInfo retryInfo;
    /**
     * Nothing here requires retryInfo to be set when isRetry is true, or empty when it is false.
     */
    public boolean   isRetry;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public RetryInfo getRetryInfo() {
        return retryInfo;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setRetryInfo(RetryInfo retryInfo) {
        this.retryInfo = retryInfo;
    }

    @Override
    public String toString() {
        // RetryInfo declares no toString in this file, so its part of the output comes from
        // whatever it inherits.
        return "StallOrderWithStatus{" +
                "isRetry=" + isRetry +
                ", retryInfo=" + retryInfo +
                ", orderInfo=" + orderInfo +
                '}';
    }

    public static class OrderInfo extends BaseBean {
        public PayInfoStrStatus       paymentInfo;
        public List<SimpleRestaurant> restaurantOrders;
        public UserOrder              userOrder;

        public PayInfoStrStatus getPaymentInfo() {
            return paymentInfo;
        }

        public List<SimpleRestaurant> getRestaurantOrders() {
            return restaurantOrders;
        }

        public UserOrder getUserOrder() {
            return userOrder;
        }

        public void setPaymentInfo(PayInfoStrStatus paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public void setRestaurantOrders(List<SimpleRestaurant> restaurantOrders) {
            this.restaurantOrders = restaurantOrders;
        }

        public void setUserOrder(UserOrder userOrder) {
            this.userOrder = userOrder;
        }

        @Override
        public String toString() {
            // Builds the head and the two single fields with a StringBuilder, then hands the
            // builder, the restaurant list and the closing brace to ToStringUtils.appendList,
            // whose result is returned.
            return ToStringUtils.appendList(new StringBuilder("OrderInfo{paymentInfo=").append(paymentInfo)
                    .append(", userOrder=").append(userOrder)
                    .append(", restaurantOrders="), restaurantOrders, '}');
        }
    }

    /**
     * Carries only a restaurant name for each entry in OrderInfo.restaurantOrders.
     */
    public static class SimpleRestaurant extends BaseBean {
        public String restaurantName;

        public String getRestaurantName() {
            return restaurantName;
        }

        public void setRestaurantName(String restaurantName) {
            this.restaurantName = restaurantName;
        }
    }

    /**
     * Prices are ints and times are longs; the class states no unit and does no arithmetic on
     * them.
     */
    public static class UserOrder extends BaseBean {

        private long   createTime;
        private String orderNo;
        private int    paidPrice;
        private int    refundPrice;
        private long   targetTime;
        private int    totalPrice;

        public long getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPaidPrice() {
            return paidPrice;
        }

        public int getRefundPrice() {
            return refundPrice;
        }

        public long getTargetTime() {
            return targetTime;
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

        public void setPaidPrice(int paidPrice) {
            this.paidPrice = paidPrice;
        }

        public void setRefundPrice(int refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setTargetTime(long targetTime) {
            this.targetTime = targetTime;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        @Override
        public String toString() {
            // Only orderNo is quoted, so an empty order number shows as '' while the numbers print
            // bare.
            return "UserOrder{" +
                    "orderNo='" + orderNo + '\'' +
                    ", targetTime=" + targetTime +
                    ", totalPrice=" + totalPrice +
                    ", paidPrice=" + paidPrice +
                    ", refundPrice=" + refundPrice +
                    ", createTime=" + createTime +
                    '}';
        }
    }

    /**
     * Retry count and wait in seconds as ints; the class sets no bounds, so zero or negative
     * values pass through unchanged.
     */
    public static class RetryInfo extends BaseBean {
        private int retryCount;
        private int waitInSec;

        public int getRetryCount() {
            return retryCount;
        }

        public int getWaitInSec() {
            return waitInSec;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setWaitInSec(int waitInSec) {
            this.waitInSec = waitInSec;
        }
    }
}
