package com.lorrara.android.common.beans;

import java.util.List;

/**
 * The payment and refund slips of an order (OrderNew.payInfo, the QR pay result). A slip with
 * status 2 is settled; each account of a slip is one way the amount was paid, type 5 being a
 * discount. PayInfoStrStatus is the form with string statuses.
 */
public class PayInfo extends BaseBean {
    private List<Slip> paymentSlips;
    private List<Slip> refundSlips;

    public List<Slip> getPaymentSlips() {
        return paymentSlips;
    }

    public List<Slip> getRefundSlips() {
        return refundSlips;
    }

    public static class Slip extends BaseBean {
        private int status;
        private List<Account> accounts;

        public int getStatus() {
            return status;
        }

        public List<Account> getAccounts() {
            return accounts;
        }
    }

    public static class Account extends BaseBean {
        private String id;
        private int type;
        private String name;
        private Amount amount;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public Amount getAmount() {
            return amount;
        }
    }

    public static class Amount extends BaseBean {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
