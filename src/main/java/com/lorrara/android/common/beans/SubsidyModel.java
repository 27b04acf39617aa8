/*
 * Describes one subsidy: its period, description, rule text, display name, balance, and whether it
 * is recharge-only. Every member is a plain getter or setter with no derived values.
 */
package com.lorrara.android.common.beans;

public class SubsidyModel extends BaseBean {

    private String period;
    private String desc;
    private String rule;
    /**
     * An int that stays 0 until setBalance is called; no unit is applied or checked here.
     */
    private int balance;
    /**
     * Defaults to false when never set.
     */
    private boolean onlyRecharge;
    private String displayName;

    public int getBalance() {
        return balance;
    }

    public String getDesc() {
        return desc;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPeriod() {
        return period;
    }

    public String getRule() {
        return rule;
    }

    public boolean isOnlyRecharge() {
        return onlyRecharge;
    }

    public void setBalance(int balance) {
        this.balance = balance;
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
