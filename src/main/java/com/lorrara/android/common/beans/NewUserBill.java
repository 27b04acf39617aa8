/*
 * Pairs one NewBill with a list of BillInfo lines, each giving an amount, an external trade
 * number, a payment method name, a trade status and an isLast flag.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class NewUserBill extends BaseBean {
    private NewBill bill;

    private List<BillInfo> billInfos;

    public NewBill getBill() {
        return this.bill;
    }

    public List<BillInfo> getBillInfos() {
        return this.billInfos;
    }

    public void setBill(NewBill newBill) {
        this.bill = newBill;
    }

    public void setBillInfos(List<BillInfo> billInfos) {
        this.billInfos = billInfos;
    }

    /**
     * Static nested bean, so it can be created without an enclosing NewUserBill instance.
     */
    public static class BillInfo extends BaseBean {
        private BillAmount amount;

        private String externalTradeNo;

        /**
         * The field is isLast but the accessors are isLast and setLast, giving the bean property
         * name last; tools that map fields and tools that map properties see different names.
         */
        private boolean isLast;

        private String paymentMethodName;

        private String tradeStatus;

        public BillAmount getAmount() {
            return this.amount;
        }

        public String getExternalTradeNo() {
            return this.externalTradeNo;
        }

        public String getPaymentMethodName() {
            return this.paymentMethodName;
        }

        public String getTradeStatus() {
            return this.tradeStatus;
        }

        public boolean isLast() {
            return this.isLast;
        }

        public void setAmount(BillAmount billAmount) {
            this.amount = billAmount;
        }

        public void setExternalTradeNo(String externalTradeNo) {
            this.externalTradeNo = externalTradeNo;
        }

        public void setLast(boolean isLast) {
            this.isLast = isLast;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }
    }
}
