/*
 * Holds one transaction order's bill number, label, order time as a long, amount changed in cents
 * and a deleted flag, each behind a plain getter and setter.
 */
package com.lorrara.android.common.beans;

public class TransOrderV3 extends BaseBean {
    private String billNumber;
    private String label;
    private long orderTime;
    /**
     * The amount is in cents as an int, so 12.50 is stored as 1250; no sign or range is enforced
     * here.
     */
    private int totalChangedInCent;
    private boolean deleted;

    public String getBillNumber() {
        return billNumber;
    }

    public String getLabel() {
        return label;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public int getTotalChangedInCent() {
        return totalChangedInCent;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setTotalChangedInCent(int totalChangedInCent) {
        this.totalChangedInCent = totalChangedInCent;
    }
}
