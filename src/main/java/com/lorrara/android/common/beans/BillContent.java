/*
 * Describes one line of a bill: an id string, a label, the subsidy name and id, and an amount in
 * cents. BillDetail keeps a list of these. The class only stores and returns values.
 */
package com.lorrara.android.common.beans;

public class BillContent extends BaseBean {
    private String uuid;
    private String label;
    private String subsidyName;
    /**
     * A long, so the subsidy id can exceed the int range used for amountInCent.
     */
    private long subsidyId;
    /**
     * An int of cents, so the largest amount is 2,147,483,647 cents, or 21,474,836.47 units.
     */
    private int amountInCent;

    public String getUuid() {
        return uuid;
    }

    public String getLabel() {
        return label;
    }

    public String getSubsidyName() {
        return subsidyName;
    }

    public long getSubsidyId() {
        return subsidyId;
    }

    public int getAmountInCent() {
        return amountInCent;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubsidyName(String subsidyName) {
        this.subsidyName = subsidyName;
    }

    public void setSubsidyId(long subsidyId) {
        this.subsidyId = subsidyId;
    }

    public void setAmountInCent(int amountInCent) {
        this.amountInCent = amountInCent;
    }
}
