package com.lorrara.android.common.beans;

/**
 * One account a dine-in bill was paid from: accountType 5 is a discount; amount is in cents.
 */
public class DineinAccount extends BaseBean {
    private int accountType;
    private String name;
    private String amount;

    public int getAccountType() {
        return accountType;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
