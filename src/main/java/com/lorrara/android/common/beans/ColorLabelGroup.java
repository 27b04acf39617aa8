/*
 * Holds five ColorWithAlpha values ranked primary through quinary, each reached only through its
 * own getter and setter. Fields start null and are returned exactly as stored, with no fallback
 * from a lower rank to a higher one.
 */
package com.lorrara.android.common.beans;

public class ColorLabelGroup extends BaseBean {
    /**
     * Fields are declared in alphabetical order rather than rank order, so quaternary and quinary
     * sit between primary and secondary.
     */
    private ColorWithAlpha primary;
    private ColorWithAlpha quaternary;
    private ColorWithAlpha quinary;
    private ColorWithAlpha secondary;
    private ColorWithAlpha tertiary;

    public ColorWithAlpha getPrimary() {
        return this.primary;
    }

    public ColorWithAlpha getQuaternary() {
        return this.quaternary;
    }

    public ColorWithAlpha getQuinary() {
        return this.quinary;
    }

    public ColorWithAlpha getSecondary() {
        return this.secondary;
    }

    public ColorWithAlpha getTertiary() {
        return this.tertiary;
    }

    public void setPrimary(ColorWithAlpha colorWithAlpha) {
        this.primary = colorWithAlpha;
    }

    public void setQuaternary(ColorWithAlpha colorWithAlpha) {
        this.quaternary = colorWithAlpha;
    }

    public void setQuinary(ColorWithAlpha colorWithAlpha) {
        this.quinary = colorWithAlpha;
    }

    public void setSecondary(ColorWithAlpha colorWithAlpha) {
        this.secondary = colorWithAlpha;
    }

    public void setTertiary(ColorWithAlpha colorWithAlpha) {
        this.tertiary = colorWithAlpha;
    }
}
