/*
 * Wraps a single AccountBalanceModel given at construction; the class has no setter, so the
 * wrapped reference cannot be replaced through it.
 */
package com.lorrara.android.common.beans;

public class OldBillFlow extends BaseBean{
    private AccountBalanceModel accountBalanceModel;

    public OldBillFlow(AccountBalanceModel model){
        this.accountBalanceModel = model;
    }

    public AccountBalanceModel getAccountBalanceModel() {
        return accountBalanceModel;
    }


}
