/*
 * One named line item with an amount in cents and two flags, intent and highlight. The four
 * constructors fill longer and longer prefixes of these fields, and anything left out keeps its
 * default: false for the flags, 0 for the amount.
 */
package com.lorrara.android.common.beans;

public class PayItemModel extends BaseBean {
    /**
     * highlight, intent and name are protected, so subclasses can reach them directly.
     * amountInCent is private, so subclasses reach it only through its getter and setter.
     */
    protected boolean highlight;
    protected boolean intent;
    protected String name;
    private int amountInCent;

    public PayItemModel() {
    }

    /**
     * For example, new PayItemModel("x", 250) stores 250 cents and leaves both flags false.
     */
    public PayItemModel(String name, int amountInCent) {
        this.name = name;
        this.amountInCent = amountInCent;
    }

    public PayItemModel(String name, int amountInCent, boolean intent) {
        this.name = name;
        this.amountInCent = amountInCent;
        this.intent = intent;
    }

    public PayItemModel(String name, int amountInCent, boolean intent, boolean highlight) {
        this.name = name;
        this.amountInCent = amountInCent;
        this.intent = intent;
        this.highlight = highlight;
    }

    public int getAmountInCent() {
        return amountInCent;
    }

    public String getName() {
        return name;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public boolean isIntent() {
        return intent;
    }

    public void setAmountInCent(int amountInCent) {
        this.amountInCent = amountInCent;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setIntent(boolean intent) {
        this.intent = intent;
    }

    public void setName(String name) {
        this.name = name;
    }
}
