/*
 * Holds a user's balance twice, as a string and as int cents; the setters write each one
 * independently, so nothing keeps the two in step.
 */
package com.lorrara.android.common.beans;

public class SimpleUser extends ApiBean {

    private static final long serialVersionUID = 1900863341233751740L;
    private String balance;
    private int balanceInCent;

    public String getBalance() {
        return this.balance;
    }

    public int getBalanceInCent() {
        return this.balanceInCent;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceInCent(int balanceInCent) {
        this.balanceInCent = balanceInCent;
    }
}
