/*
 * Describes one account in a bill: a type, a display name, a discount flag, an owner and the rn
 * string. It is built of plain accessors only. BillAccountTransaction pairs it with an amount.
 */
package com.lorrara.android.common.beans;

public class BillAccount extends BaseBean {
    private String type;
    private String rn;
    /**
     * Read through isDiscount and written through setDiscount; the default is false when no value
     * is set.
     */
    private boolean isDiscount;
    private String displayName;
    private OrderOwner owner;

    public String getType() {
        return type;
    }

    public String getRn() {
        return rn;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public String getDisplayName() {
        return displayName;
    }

    public OrderOwner getOwner() {
        return owner;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setOwner(OrderOwner owner) {
        this.owner = owner;
    }
}
