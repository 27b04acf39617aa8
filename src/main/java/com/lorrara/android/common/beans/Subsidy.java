/*
 * Describes a subsidy account: an account rn, a display name, an account setting, a BillBalance,
 * legacy description, period and rule strings, and an onlyRecharge flag. It is a plain bean with
 * no logic.
 */
package com.lorrara.android.common.beans;

public class Subsidy extends  BaseBean{

    private String accountRn;
    private SubsidyAccountSetting accountSetting;
    private BillBalance balance;
    private String displayName;
    private String legacyDescription;
    private String legacyPeriod;
    private String legacyRule;
    private boolean onlyRecharge;

    /**
     * An explicit no-argument constructor that leaves every field at its default: null for the
     * references and false for onlyRecharge.
     */
    public Subsidy() {

    }

    public String getAccountRn() {
        return accountRn;
    }

    public SubsidyAccountSetting getAccountSetting() {
        return accountSetting;
    }

    public BillBalance getBalance() {
        return balance;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLegacyDescription() {
        return legacyDescription;
    }

    public String getLegacyPeriod() {
        return legacyPeriod;
    }

    public boolean isOnlyRecharge() {
        return onlyRecharge;
    }

    public void setAccountRn(String accountRn) {
        this.accountRn = accountRn;
    }

    public void setAccountSetting(SubsidyAccountSetting accountSetting) {
        this.accountSetting = accountSetting;
    }

    public void setBalance(BillBalance balance) {
        this.balance = balance;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLegacyDescription(String legacyDescription) {
        this.legacyDescription = legacyDescription;
    }

    public void setLegacyPeriod(String legacyPeriod) {
        this.legacyPeriod = legacyPeriod;
    }

    public void setOnlyRecharge(boolean onlyRecharge) {
        this.onlyRecharge = onlyRecharge;
    }
}
