/*
 * Holds one bill: a type, a status, a label, an int timestamp, the rn string, a BillOrder, a
 * BillAmount, and a list of BillAccountTransaction entries that each pair an account with its
 * amount. All members only store and return values with no checks. The class nests transactions
 * inside the bill rather than keeping flat cent fields.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class BillDetailNew extends BaseBean {
    private String type;
    private String status;
    private String label;
    /**
     * An int, unlike the long timestamps in Bill and BillDetail, so any value above 2,147,483,647
     * cannot be stored here.
     */
    private int timestamp;
    private String rn;
    private BillOrder order;
    private BillAmount amount;
    /**
     * Each entry carries its own account and amount, separate from the bill-level amount. Nothing
     * here checks that the entries add up to it.
     */
    private List<BillAccountTransaction> accountTransactionList;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getLabel() {
        return label;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getRn() {
        return rn;
    }

    public BillOrder getOrder() {
        return order;
    }

    public BillAmount getAmount() {
        return amount;
    }

    public List<BillAccountTransaction> getAccountTransactionList() {
        return accountTransactionList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setOrder(BillOrder order) {
        this.order = order;
    }

    public void setAmount(BillAmount amount) {
        this.amount = amount;
    }

    public void setAccountTransactionList(List<BillAccountTransaction> accountTransactionList) {
        this.accountTransactionList = accountTransactionList;
    }
}
