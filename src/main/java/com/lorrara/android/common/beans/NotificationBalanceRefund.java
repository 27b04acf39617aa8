/*
 * Holds a balance refund record: an id, a transaction id, an initiate time, requested and
 * succeeded amounts as strings, and a list of per-account entries. Each entry has its own account,
 * trade number, transaction id and status.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class NotificationBalanceRefund extends BaseBean {
    private List<Account> accounts;

    /**
     * Amounts are strings, so no arithmetic or comparison happens here; they must be parsed before
     * amount and successAmount can be compared.
     */
    private String amount;

    private String id;

    private String initiateTime;

    private String successAmount;

    private String txID;

    public List<Account> getAccounts() {
        return this.accounts;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getId() {
        return this.id;
    }

    public String getInitiateTime() {
        return this.initiateTime;
    }

    public String getSuccessAmount() {
        return this.successAmount;
    }

    public String getTxID() {
        return this.txID;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitiateTime(String initiateTime) {
        this.initiateTime = initiateTime;
    }

    public void setSuccessAmount(String successAmount) {
        this.successAmount = successAmount;
    }

    public void setTxID(String txID) {
        this.txID = txID;
    }

    /**
     * Static nested bean for one refunded account, carrying a DineinAccount and a transaction id
     * of its own beside the outer one.
     */
    public static class Account extends BaseBean {
        /**
         * txStatus codes. An Account whose txStatus was never set reads 0 and so matches
         * STATUS_FAILED, not STATUS_SUCCESS.
         */
        public static final int STATUS_FAILED = 0;
        public static final int STATUS_SUCCESS = 1;

        private DineinAccount account;

        private String externalTradeNo;

        private String txID;

        private int txStatus;

        public DineinAccount getAccount() {
            return this.account;
        }

        public String getExternalTradeNo() {
            return this.externalTradeNo;
        }

        public String getTxID() {
            return this.txID;
        }

        public int getTxStatus() {
            return this.txStatus;
        }

        public void setAccount(DineinAccount dineinAccount) {
            this.account = dineinAccount;
        }

        public void setExternalTradeNo(String externalTradeNo) {
            this.externalTradeNo = externalTradeNo;
        }

        public void setTxID(String txID) {
            this.txID = txID;
        }

        public void setTxStatus(int txStatus) {
            this.txStatus = txStatus;
        }
    }
}
