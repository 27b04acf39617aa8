/*
 * The bill behind a code payment. It holds ids, status, total, times, included payments, a token,
 * a legacy flag, and the user and corp balances. Two methods derive amounts from the balances.
 * fetchBalancePay reads the user's provide value. fetchCorpPay adds up the provide values of all
 * corp entries.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class QrPayOrder extends BaseBean {
    private int billId;
    /**
     * 账单号
     */
    private String billNumber;
    private int insufficient;
    private String payStatus;
    private long timestamp;
    private List<String> includedPayments;
    private String token;
    /**
     * The field, its getter and its setter are named isLegacyPay, isLegacyPay() and setLegacyPay.
     */
    private boolean isLegacyPay;
    private long total;
    private long paidTime;
    private QrPayUserBalance userBalance;
    private List<QrPayCorpBalance> corpBalance;

    /**
     * Throws a NullPointerException if userBalance was never set.
     */
    public int fetchBalancePay() {
        return userBalance.getProvide();
    }

    /**
     * Adds each entry's provide in list order. For example, entries with 300 and 150 give 450, and
     * an empty list gives 0. A null corpBalance makes the for-each throw a NullPointerException.
     * The int sum wraps past Integer.MAX_VALUE without any error.
     */
    public int fetchCorpPay() {
        int corpPay = 0;
        for (QrPayCorpBalance qrPayCorpBalance : corpBalance) {
            corpPay += qrPayCorpBalance.getProvide();
        }
        return corpPay;
    }

    public int getBillId() {
        return billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public List<QrPayCorpBalance> getCorpBalance() {
        return corpBalance;
    }

    public int getInsufficient() {
        return insufficient;
    }

    public long getPaidTime() {
        return paidTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public long getTotal() {
        return total;
    }

    public QrPayUserBalance getUserBalance() {
        return userBalance;
    }

    /**
     * Despite its is prefix, this returns the list itself, as the same reference the setter
     * stored.
     */
    public List<String> isIncludedPayments() {
        return includedPayments;
    }

    public boolean isLegacyPay() {
        return isLegacyPay;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setCorpBalance(List<QrPayCorpBalance> corpBalance) {
        this.corpBalance = corpBalance;
    }

    public void setIncludedPayments(List<String> includedPayments) {
        this.includedPayments = includedPayments;
    }

    public void setInsufficient(int insufficient) {
        this.insufficient = insufficient;
    }

    public void setLegacyPay(boolean legacyPay) {
        isLegacyPay = legacyPay;
    }

    public void setPaidTime(long paidTime) {
        this.paidTime = paidTime;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setUserBalance(QrPayUserBalance userBalance) {
        this.userBalance = userBalance;
    }
}
