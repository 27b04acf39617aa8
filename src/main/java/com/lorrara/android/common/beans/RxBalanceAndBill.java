/*
 * Bundles a SpecialUser, an AccountBalanceModel and an Items list with a lastUniqueId string and a
 * hasMore flag, all as plain fields with accessors.
 */
package com.lorrara.android.common.beans;

import me.drakeet.multitype.Items;

public class RxBalanceAndBill extends BaseBean {
    private SpecialUser specialUser;
    /**
     * hasMore defaults to false and lastUniqueId to null, so a fresh instance reports no further
     * entries until both are set.
     */
    private String lastUniqueId;
    private boolean hasMore;
    private AccountBalanceModel accountBalanceModel;

    /**
     * Items comes from the me.drakeet.multitype library and can hold entries of mixed types in one
     * list.
     */
    private Items items;

    public AccountBalanceModel getAccountBalanceModel() {
        return accountBalanceModel;
    }

    public Items getItems() {
        return items;
    }

    public String getLastUniqueId() {
        return lastUniqueId;
    }

    public SpecialUser getSpecialUser() {
        return specialUser;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setAccountBalanceModel(AccountBalanceModel accountBalanceModel) {
        this.accountBalanceModel = accountBalanceModel;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public void setLastUniqueId(String lastUniqueId) {
        this.lastUniqueId = lastUniqueId;
    }

    public void setSpecialUser(SpecialUser specialUser) {
        this.specialUser = specialUser;
    }


}
