/*
 * Holds the payment and refund slips for one payment. Each slip pairs a status string with the
 * accounts it touched. Each account carries an id, a type, a name and an Amount that wraps a
 * single int. Every type here is a plain get/set holder with no checks. The lists stay null until
 * they are set, and each getter returns the same reference its setter stored.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class PayInfoStrStatus extends BaseBean {

    /**
     * Payment and refund slips have the same shape, but they live in two separate lists.
     */
    private List<PaymentSlips> paymentSlips;
    private List<RefundSlips> refundSlips;

    public List<PaymentSlips> getPaymentSlips() {
        return paymentSlips;
    }

    public List<RefundSlips> getRefundSlips() {
        return refundSlips;
    }

    public void setPaymentSlips(List<PaymentSlips> paymentSlips) {
        this.paymentSlips = paymentSlips;
    }

    public void setRefundSlips(List<RefundSlips> refundSlips) {
        this.refundSlips = refundSlips;
    }

    /**
     * One account on a slip. The figure sits one level down, so reading it takes
     * getAmount().getAmount(), and that throws a NullPointerException if amount was never set.
     */
    public static class Account extends BaseBean {
        private String id;
        private String type;
        private String name;
        private Amount amount;

        public Amount getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setAmount(Amount amount) {
            this.amount = amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Wraps the int figure for an Account. An unset Amount reads 0, so a zero amount cannot be
     * told apart from one that was never filled.
     */
    public static class Amount extends BaseBean {
        private int amount;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

    /**
     * PaymentSlips and RefundSlips declare the same two fields but are distinct types, so a list
     * of one cannot be assigned to the other.
     */
    public static class PaymentSlips extends BaseBean {
        private String status;
        private List<Account> accounts;

        public List<Account> getAccounts() {
            return accounts;
        }

        public String getStatus() {
            return status;
        }

        public void setAccounts(List<Account> accounts) {
            this.accounts = accounts;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class RefundSlips extends BaseBean {
        private String status;
        private List<Account> accounts;

        public List<Account> getAccounts() {
            return accounts;
        }

        public String getStatus() {
            return status;
        }

        public void setAccounts(List<Account> accounts) {
            this.accounts = accounts;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
