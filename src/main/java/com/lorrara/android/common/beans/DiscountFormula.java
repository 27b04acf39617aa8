/*
 * Holds three ints named gift, threshold and version. Nothing here applies them or relates one to
 * another; they are plain stored values.
 */
package com.lorrara.android.common.beans;

public class DiscountFormula extends BaseBean {
    private int gift;
    private int threshold;
    private int version;

    public int getGift() {
        return this.gift;
    }

    public int getThreshold() {
        return this.threshold;
    }

    public int getVersion() {
        return this.version;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
