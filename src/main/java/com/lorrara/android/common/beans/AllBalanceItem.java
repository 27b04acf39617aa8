/*
 * One named balance entry keyed by a unique id, with its amount held as an int in balanceInCent;
 * setters store values unchecked.
 */
package com.lorrara.android.common.beans;

public class AllBalanceItem extends BaseBean {

    private int balanceInCent;
    private String name;
    private String uniqueId;

    public int getBalanceInCent() {
        return balanceInCent;
    }

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setBalanceInCent(int balanceInCent) {
        this.balanceInCent = balanceInCent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
