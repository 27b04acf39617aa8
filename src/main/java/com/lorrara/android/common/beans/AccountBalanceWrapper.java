/*
 * Wraps a list of AccountBalance entries; the setter stores the given reference and the getter
 * returns it unchanged, null until set.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class AccountBalanceWrapper extends BaseBean {

    private List<AccountBalance> accountList;

    public List<AccountBalance> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountBalance> accountList) {
        this.accountList = accountList;
    }
}
