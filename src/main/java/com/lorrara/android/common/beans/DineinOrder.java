/*
 * Holds the two nested parts, each returned by its getter as the same object rather than a copy;
 * with no setters, the fields keep whatever they held when the object was built, so either part
 * may be null.
 */
package com.lorrara.android.common.beans;

import java.util.List;

/**
 * A dine-in payment record: the order (price in cents, restaurant, target time, number) and the
 * accounts it was paid from.
 */
public class DineinOrder extends BaseBean {
    private Order order;
    private Payment payment;

    public Order getOrder() {
        return order;
    }

    public Payment getPayment() {
        return payment;
    }

    /**
     * All four fields are text, the price included, so a caller must parse the price before doing
     * any arithmetic on it.
     */
    public static class Order extends BaseBean {
        private String price;
        private String restaurant;
        private String targetTime;
        private String orderNo;

        public String getPrice() {
            return price;
        }

        public String getRestaurant() {
            return restaurant;
        }

        public String getTargetTime() {
            return targetTime;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }

    public static class Payment extends BaseBean {
        /**
         * Each entry is one account the bill was charged to; an entry with accountType 5 is a
         * discount, not money paid.
         */
        private List<DineinAccount> payAccounts;

        public List<DineinAccount> getPayAccounts() {
            return payAccounts;
        }
    }
}
