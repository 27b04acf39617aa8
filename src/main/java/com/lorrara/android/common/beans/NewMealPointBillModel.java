/*
 * Describes one meal-point record: a point count, a label, a unique id, an expiry string, and
 * creation and validity times held as long numbers. The class only stores these values; it neither
 * formats the times nor checks that validFrom precedes validTo.
 */
package com.lorrara.android.common.beans;

public class NewMealPointBillModel extends BaseBean {
    /**
     * The three long fields start at 0 until set.
     */
    private long createTime;

    private String expire;

    private String label;

    /**
     * Points are held as a whole int, so fractional values cannot be represented.
     */
    private int mealPoint;

    private String uniqueId;

    private long validFrom;

    private long validTo;

    public long getCreateTime() {
        return this.createTime;
    }

    public String getExpire() {
        return this.expire;
    }

    public String getLabel() {
        return this.label;
    }

    public int getMealPoint() {
        return this.mealPoint;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public long getValidFrom() {
        return this.validFrom;
    }

    public long getValidTo() {
        return this.validTo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMealPoint(int mealPoint) {
        this.mealPoint = mealPoint;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }
}
