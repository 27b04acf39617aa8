/*
 * Describes a user's holding in a special account: the SpecialAccount itself, a balance both as an
 * AccountBalanceModel and as int cents, an active flag, a description, included payment strings,
 * and flags for showing a charge button and for recharge-only use. It is a plain bean. The two
 * balance forms are set separately, and nothing here keeps them equal.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class SpecialUser extends BaseBean {

    private AccountBalanceModel balance;
    private int balanceInCent;
    private SpecialAccount specialAccount;
    private boolean active;
    private String description;
    private boolean displayChargeBtn;
    private String id;
    private List<String> includedPaymentList;
    private boolean isOnlyRecharge;

    public AccountBalanceModel getBalance() {
        return balance;
    }

    public int getBalanceInCent() {
        return balanceInCent;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public List<String> getIncludedPaymentList() {
        return includedPaymentList;
    }

    public SpecialAccount getSpecialAccount() {
        return specialAccount;
    }

    /**
     * Returns the same value as getId, so the record's own id serves as the special-account user
     * id.
     */
    public String getSpecialAccountUserId() {
        return getId();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDisplayChargeBtn() {
        return displayChargeBtn;
    }

    /**
     * Parsers that bind by field name see the key isOnlyRecharge, while bean-style tools derive
     * onlyRecharge from this getter and setOnlyRecharge.
     */
    public boolean isOnlyRecharge() {
        return isOnlyRecharge;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBalance(AccountBalanceModel balance) {
        this.balance = balance;
    }

    public void setBalanceInCent(int balanceInCent) {
        this.balanceInCent = balanceInCent;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayChargeBtn(boolean displayChargeBtn) {
        this.displayChargeBtn = displayChargeBtn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludedPaymentList(List<String> includedPaymentList) {
        this.includedPaymentList = includedPaymentList;
    }

    public void setOnlyRecharge(boolean onlyRecharge) {
        isOnlyRecharge = onlyRecharge;
    }

    public void setSpecialAccount(SpecialAccount specialAccount) {
        this.specialAccount = specialAccount;
    }

}
