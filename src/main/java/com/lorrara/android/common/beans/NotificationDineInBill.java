/*
 * Holds one dine-in bill notification: an amount, an identifier, the time it succeeded, the
 * accounts involved and a nested order summary, plus an int type saying whether it records a
 * payment or a refund. Every member is a plain field with a getter and setter, so the class checks
 * nothing and stores whatever it is given.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class NotificationDineInBill extends BaseBean {

    //堂食付款
    public static final int TYPE_CONSUME = 0;
    //堂食退款
    public static final int TYPE_REFUND = 1;

    private List<DineinAccount> accounts;
    /**
     * The amount is kept as text, so nothing is parsed or rounded here. Callers that do arithmetic
     * must parse it and handle a null or malformed value themselves.
     */
    private String amount;
    private String identifier;
    private Order order;
    private String successTime;
    /**
     * Compared with TYPE_CONSUME or TYPE_REFUND. An int field starts at 0, so a bean whose type
     * was never set reads as TYPE_CONSUME, and any other number matches neither constant.
     */
    private int type;

    public List<DineinAccount> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<DineinAccount> accounts) {
        this.accounts = accounts;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Inside NotificationDineInBill the name Order means this nested class, not the top-level
     * Order bean in the same package. It carries only a short summary: times, flags, ids and a
     * total price as strings.
     */
    public static class Order extends BaseBean{

        private String createTime;
        /**
         * False unless set, so an order whose refund flag was never filled reads as not fully
         * refunded.
         */
        private boolean fullRefund;
        private String orderBiz;
        private String orderNo;
        private String restaurant;
        private String totalPrice;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isFullRefund() {
            return fullRefund;
        }

        public void setFullRefund(boolean fullRefund) {
            this.fullRefund = fullRefund;
        }

        public String getOrderBiz() {
            return orderBiz;
        }

        public void setOrderBiz(String orderBiz) {
            this.orderBiz = orderBiz;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRestaurant() {
            return restaurant;
        }

        public void setRestaurant(String restaurant) {
            this.restaurant = restaurant;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
