package com.lorrara.android.common.beans;

/**
 * A row of a payment breakdown: a label and its formatted amount.
 */
public class PayItemModelNew extends BaseBean {
    private String name;
    private String amount;

    public PayItemModelNew(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
