/*
 * Plain holder pairing a display name with an rn string, used for the merchant and meal plan lists
 * of BillOrder.
 */
package com.lorrara.android.common.beans;

public class BillDisplayItem extends BaseBean {
    private String displayName;
    private String rn;

    public String getDisplayName() {
        return this.displayName;
    }

    public String getRn() {
        return this.rn;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }
}
