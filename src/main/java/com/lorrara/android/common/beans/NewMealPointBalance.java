/*
 * Holds a meal-point balance: a BillBalance, a display name, a period, a recharge-only flag and
 * two display texts.
 */
package com.lorrara.android.common.beans;

import com.google.gson.annotations.SerializedName;

public class NewMealPointBalance extends BaseBean {
    private String accountRn;

    private BillBalance balance;

    /**
     * Gson fills this field from the JSON key displayBalanceValidity, not desc. The field can be
     * renamed without changing what is read, but editing the annotation does change it.
     */
    @SerializedName("displayBalanceValidity")
    private String desc;

    private String displayName;

    private boolean onlyRecharge;

    private String period;

    /**
     * Same mapping: the JSON key displayConsumptionRule fills rule.
     */
    @SerializedName("displayConsumptionRule")
    private String rule;

    public BillBalance getBalance() {
        return this.balance;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getRule() {
        return this.rule;
    }

    public boolean isOnlyRecharge() {
        return this.onlyRecharge;
    }

    public void setBalance(BillBalance billBalance) {
        this.balance = billBalance;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setOnlyRecharge(boolean onlyRecharge) {
        this.onlyRecharge = onlyRecharge;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
