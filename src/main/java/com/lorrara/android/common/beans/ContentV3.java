/*
 * Carries a name and an amount in whole cents, plus a flag marking the entry as a discount.
 * Because the amount is an int of cents, 1999 stands for 19.99.
 */
package com.lorrara.android.common.beans;

public class ContentV3 extends BaseBean {
    private int amountInCent;
    private boolean isDiscount;
    private String name;

    public int getAmountInCent() {
        return this.amountInCent;
    }

    public String getName() {
        return this.name;
    }

    public boolean isDiscount() {
        return this.isDiscount;
    }

    public void setAmountInCent(int amountInCent) {
        this.amountInCent = amountInCent;
    }

    public void setDiscount(boolean isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
