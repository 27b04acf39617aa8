package com.lorrara.android.common.beans;

/**
 * An amount in minor units of its currency, with the server's display text for it.
 */
public class BillAmount extends BaseBean {
    private int amount;
    private Currency currency;
    private String displayAmount;

    public int getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }
}
