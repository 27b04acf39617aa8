/*
 * Holds a balance as an int count of cents and a batchId string; for example 500 stands for 5.00,
 * and nothing here checks the sign.
 */
package com.lorrara.android.common.beans;

public class SAWithdrawal extends BaseBean {
    private int balanceInCent;
    private String batchId;

    public int getBalanceInCent() {
        return balanceInCent;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBalanceInCent(int balanceInCent) {
        this.balanceInCent = balanceInCent;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
