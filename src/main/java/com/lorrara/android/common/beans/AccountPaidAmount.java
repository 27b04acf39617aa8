/*
 * Pairs a BillAccount with the BillAmount paid from it; both are plain references that stay null
 * until their setters are called.
 */
package com.lorrara.android.common.beans;

public class AccountPaidAmount extends BaseBean {

    private BillAccount account;
    private BillAmount paidAmount;

    public BillAccount getAccount() {
        return account;
    }

    public BillAmount getPaidAmount() {
        return paidAmount;
    }

    public void setAccount(BillAccount account) {
        this.account = account;
    }

    public void setPaidAmount(BillAmount paidAmount) {
        this.paidAmount = paidAmount;
    }
}
