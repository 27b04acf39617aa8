/*
 * Holds a balance in int form together with an unlimited-balance flag, a display-ready validity
 * text, a visibility flag and a Currency. The members store and return values only. The fields do
 * not depend on each other.
 */
package com.lorrara.android.common.beans;

public class BillBalance extends BaseBean {
    private int balance;
    /**
     * The accessors are named isIsInfinityBalance and setIsInfinityBalance. When this flag is
     * true, balance still keeps whatever number was set, because nothing clears or overrides it.
     */
    private boolean isInfinityBalance;
    private String displayBalanceValidity;
    /**
     * Only stored here; deciding whether to hide the balance is left to the code that reads it.
     */
    private boolean couldShowBalance;
    private Currency currency;

    public int getBalance() {
        return balance;
    }

    public boolean isIsInfinityBalance() {
        return isInfinityBalance;
    }

    public String getDisplayBalanceValidity() {
        return displayBalanceValidity;
    }

    public boolean isCouldShowBalance() {
        return couldShowBalance;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setIsInfinityBalance(boolean infinityBalance) {
        isInfinityBalance = infinityBalance;
    }

    public void setDisplayBalanceValidity(String displayBalanceValidity) {
        this.displayBalanceValidity = displayBalanceValidity;
    }

    public void setCouldShowBalance(boolean couldShowBalance) {
        this.couldShowBalance = couldShowBalance;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
