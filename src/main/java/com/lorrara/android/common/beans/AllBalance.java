/*
 * Groups balances by kind: lists of special-account and subsidy items plus a single user item, all
 * AllBalanceItem.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class AllBalance extends BaseBean {

    /**
     * Both lists and user are null until set, so callers cannot assume an empty list in place of a
     * missing one.
     */
    private List<AllBalanceItem> specialAccount;
    private List<AllBalanceItem> subsidy;
    private AllBalanceItem user;

    public List<AllBalanceItem> getSpecialAccount() {
        return specialAccount;
    }

    public List<AllBalanceItem> getSubsidy() {
        return subsidy;
    }

    public AllBalanceItem getUser() {
        return user;
    }

    public void setSpecialAccount(List<AllBalanceItem> specialAccount) {
        this.specialAccount = specialAccount;
    }

    public void setSubsidy(List<AllBalanceItem> subsidy) {
        this.subsidy = subsidy;
    }

    public void setUser(AllBalanceItem user) {
        this.user = user;
    }
}
